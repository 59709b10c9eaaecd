/*
 * Binds the image grid on the feedback screen and sizes every cell to a quarter of the usable
 * screen width. An item whose url is "tempPicture" is the add slot and shows an add icon; any
 * other item loads its url as a rounded image. The close button shows when the item's tag flag is
 * set. Taps on the image and on the close button go to the adapter's child-click listener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.FeedbackChooseImageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class FeedbackChooseImageAdapter extends BaseQuickAdapter<FeedbackChooseImageBean, BaseViewHolder> {
    private int w;

    public FeedbackChooseImageAdapter(int layoutResId, List<FeedbackChooseImageBean> data, int w) {
        super(layoutResId, data);

        this.w = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackChooseImageBean item) {

        // Any exception during binding is printed, and the rest of that row's setup is skipped.
        try {
            //布局占得是四个图片，例如现在3张，还有一张空位。空位也需要占着，所以算是4张。

            RelativeLayout rl_show_image_lay = helper.getView(R.id.rl_show_image_lay);
            int left = ScreenUtils.dipTopx(mContext, 4);
            int top = ScreenUtils.dipTopx(mContext, 5);
            int right = ScreenUtils.dipTopx(mContext, 0);
            int bottom = ScreenUtils.dipTopx(mContext, 5);
            rl_show_image_lay.setPadding(left, top, right, bottom);
            /**
             * (int) (1.0f*(ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext,54))/4);
             * ScreenUtils.getScreenWidth(mContext):获取到屏幕的宽度
             * -ScreenUtils.dipTopx(mContext,54) 是在减去印距
             * 1.0f*(ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext,54))/4 将减去印距后的值除以四
             *
             */
            int w = (int) (1.0f * (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(mContext, 54)) / 4);
            // Cell width worked through: on a 1080 px screen at 3 px per dp, 54 dp is 162 px, so
            // (1080 - 162) / 4 = 229.5, cast down to 229. That value is used for both width and
            // height, giving square cells.
            helper.getView(R.id.iv_img).getLayoutParams().width = w;
            helper.getView(R.id.iv_img).getLayoutParams().height = w;

            // addOnClickListener sends taps on these two views to the adapter's item-child click
            // listener, not its item click listener.
            helper.addOnClickListener(R.id.iv_img)
                    .addOnClickListener(R.id.iv_guanbi);

            if (item.isTag()) {
                helper.getView(R.id.iv_guanbi).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_guanbi).setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.iv_show_video);
            if (item.getUrl().equals("tempPicture")) {
                ImageView img = helper.getView(R.id.iv_img);
                img.setBackgroundResource(R.drawable.add_imageview_item_shape);
                img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);//正常显示效果，居中显示
                Glide.with(mContext)
                        .load(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.add))
                        .thumbnail(0.2f)
                        .into(((ImageView) helper.getView(R.id.iv_img)));

                imageView.setVisibility(View.GONE);
            } else {
                Glide.with(mContext)
                        .load(item.getUrl())
                        .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5)).override(w, w))
                        .thumbnail(0.2f)
                        .into(((ImageView) helper.getView(R.id.iv_img)));

            }
            // The video marker is hidden for the add slot and for items marked as pictures. It
            // appears only on real items whose isPicture is false.
            if (item.getUrl().equals("tempPicture") || item.isPicture()){
                imageView.setVisibility(View.GONE);
            }else {
                imageView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
