/*
 * Draws a CustomHelloMessage into a chat message view, picking a layout by businessID: a person
 * card or a shop card. Each branch inflates its layout from App.mContext and attaches it to the
 * parent group. It loads headUrl with Glide and puts title and area into two text views. A click
 * on the card opens a profile or shop screen keyed by infoId. Because all work goes through the
 * application context, launched activities need FLAG_ACTIVITY_NEW_TASK.
 */
package io.dcloud.H5C4E29E6.im;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.community.fragment.activity.HomePageActivity;
import io.dcloud.H5C4E29E6.ui.mall.activity.ShopActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

public class CustomHelloTIMUIController {

    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    /**
     * Any other businessID, including the "text_link" default, adds nothing to parent; a null
     * businessID throws NullPointerException because equals is called on it.
     */
    public static void onDraw(ICustomMessageViewGroup parent, CustomHelloMessage data) {
        if (data.businessID.equals("custom_user")) {
            View rootView = LayoutInflater.from(App.mContext)
                    .inflate(R.layout.im_custom_message_person_card, null, false);
            // Inflated without a parent, so explicit params make the card fill the width and wrap
            // its height.
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.addMessageContentView(rootView);
            ImageView im_message_shop_iv = rootView.findViewById(R.id.im_message_shop_iv);
            // The default avatar shows while loading and on failure; circleCrop makes it round,
            // and thumbnail(0.2f) first shows a load at a fifth of the target size.
            Glide.with(App.mContext)
                    .load(data.headUrl)
                    .apply(new RequestOptionsStrategy()
                            .placeholder(R.drawable.wd_morentouxiang)
                            .error(R.drawable.wd_morentouxiang)
                            .circleCrop())
                    .thumbnail(0.2f)
                    .into(im_message_shop_iv);
            TextView tv_person_name = rootView.findViewById(R.id.im_tv_person_name);
            TextView tv_person_address = rootView.findViewById(R.id.im_tv_person_address);
            tv_person_name.setText(data.title);
            tv_person_address.setText(data.area);
            LogUtils.e(TAG, "nickName=" + data.title + " city=" + data.area);
            LinearLayout ll_user = rootView.findViewById(R.id.ll_im_shop_lay);
            ll_user.setOnClickListener((view) -> {
                // The lambda reads data when clicked, so it sends the infoId the message holds at
                // that moment, along with isMySelf set to false.
                Intent intent = new Intent(App.mContext, HomePageActivity.class)
                        .putExtra("isMySelf", false)
                        .putExtra("memberId", data.infoId);
                // Starting an activity from a non-activity context without this flag makes
                // startActivity throw.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.mContext.startActivity(intent);
            });
        } else if (data.businessID.equals("custom_store")) {
            View rootView = LayoutInflater.from(App.mContext)
                    .inflate(R.layout.im_custom_message_shop, null, false);
            parent.addMessageContentView(rootView);
            ImageView iv_cover = rootView.findViewById(R.id.im_message_shop_iv);
            // Loaded with no placeholder, error image or thumbnail, only GlideRoundTransform
            // applied.
            Glide.with(App.mContext)
                    .load(data.headUrl)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(App.mContext, 6)))
                    .into(iv_cover);
            TextView tv_shop_name = rootView.findViewById(R.id.im_tv_shop_name);
            TextView tv_shop_address = rootView.findViewById(R.id.im_tv_shop_address);
            tv_shop_name.setText(data.title);
            tv_shop_address.setText(data.area);

            LogUtils.e(TAG, "shopeNmae=" + data.title + " area=" + data.area);

            LinearLayout ll_shop = rootView.findViewById(R.id.ll_im_shop_lay);
            ll_shop.setOnClickListener((view) -> {
                // The shop screen receives infoId under the key "merchantid", not "memberId" as in
                // the person branch.
                Intent intent = new Intent(App.mContext, ShopActivity.class)
                        .putExtra("merchantid", data.infoId);
                // Needed for the same reason as in the person branch: the start goes through the
                // application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.mContext.startActivity(intent);
            });
        }
    }
}
