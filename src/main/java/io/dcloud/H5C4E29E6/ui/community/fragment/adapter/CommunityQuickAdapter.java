/*
 * Binds community posts to cards showing a main image sized to half the usable screen width, a
 * video badge, title, author, like count, optional view count and a like heart. When a notify call
 * carries a payload, only the like count and heart are refreshed, leaving the image and avatar
 * untouched. isCommunitFragment chooses whether the view count appears.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.CustomRoundAngleImageView;

import java.util.List;

public class CommunityQuickAdapter extends BaseQuickAdapter<CommunityBean.DataBean.RecordsBean, BaseViewHolder> {


    private String TAG = "CommunityQuickAdapter";
    private boolean isCommunitFragment;

    public CommunityQuickAdapter(int communitFragment, List<CommunityBean.DataBean.RecordsBean> data, boolean isCommunitFragment) {
        super(communitFragment, data);
        this.isCommunitFragment = isCommunitFragment;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);

        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.DataBean.RecordsBean item) {

        // Example: on a 1080px screen where 15dp is 45px, max is 1035 and min is 517.5. A
        // 1000x1500 picture gets a scale of 0.5175, giving a 517x776 image.
        int width = ScreenUtils.getScreenWidth(mContext);
        float max = width - ScreenUtils.dipTopx(mContext, 15);
        float min = max * 1.0f / 2.0f;

        //设置图片的比例
        if (item.getPictureWidth() != null && item.getPictureHigh() != null) {
            float pictureWidth = Float.valueOf(Tools.getNumber(item.getPictureWidth()));
            float pictureHeight = Float.valueOf(Tools.getNumber(item.getPictureHigh()));
            //缩放的比例
            float scale = min / pictureWidth;
            int pWidth = (int) min;
            int pHeight = (int) (pictureHeight * scale);
            LogUtils.e(TAG,"个图片的宽度为"+pWidth+" 高度为:"+pHeight+" scale="+scale+" screenWidth="+width);
            CustomRoundAngleImageView mainPic = helper.getView(R.id.iv_community_main_pic);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainPic.getLayoutParams();
            layoutParams.width = pWidth;
            layoutParams.height = pHeight;
            mainPic.setLayoutParams(layoutParams);
            Glide.with(mContext).load(item.getMainPicture())
                    .
                            apply(new RequestOptions().centerCrop().fitCenter())
                    .thumbnail(0.2f)
                    .into(mainPic);
        }

        /**
         * 1 表示 视频
         */
        helper.getView(R.id.iv_video_paly).setVisibility(item.getResourceType() == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_community_title, item.getTitle());
        helper.setText(R.id.tv_user_name, item.getCreateName());
        helper.setText(R.id.tv_like_number, String.valueOf(item.getLikeNum()));
        // The view count is shown only when the adapter is not used on the community screen.
        if(!isCommunitFragment){
            //我的主页的 动态点赞
            helper.getView(R.id.tv_look_number).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_look_number,String.valueOf(item.getReadNum()));
        }else{
            //社区界面的浏览量不显示
            helper.getView(R.id.tv_look_number).setVisibility(View.GONE);
        }

        QMUIAlphaImageButton imageView = helper.getView(R.id.iv_community_like);
        if (item.isIsLike()) {
            //喜欢了 显示红心
            imageView.setImageResource(R.drawable.like_red);
        } else {
            //当前不喜欢  显示灰色心
            imageView.setImageResource(R.drawable.like_gray);
        }

        ImageView headIcon = helper.getView(R.id.iv_community_head_icon);
        // An empty head URL skips loading and shows the default avatar instead.
        if (!TextUtils.isEmpty(item.getCreateHead())) {
            Glide.with(mContext).load(item.getCreateHead())
                    .apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang).
                            error(R.drawable.wd_morentouxiang).circleCrop()
                    ).thumbnail(0.2f).into(headIcon);
        } else {
            // Clearing cancels any pending Glide request on this recycled view before the default
            // avatar is set, so a late load cannot overwrite it.
            Glide.with(mContext).clear(headIcon);
            headIcon.setImageResource(R.drawable.wd_morentouxiang);
        }


        // Registers the like button, main image and avatar so the host's item-child click listener
        // handles those taps.
        helper.addOnClickListener(R.id.iv_community_like, R.id.iv_community_main_pic, R.id.iv_community_head_icon);
    }

    /**
     * The first payload is cast to String, so any partial notify must pass a String payload or the
     * cast fails. With a payload, the like count and heart are read again from the record at this
     * position.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (payloads.isEmpty()) {
            LogUtils.e(TAG, "要刷新数据了000000000");
        } else {
            String payloadsString = (String) payloads.get(0);
            CommunityBean.DataBean.RecordsBean recordsBean = getData().get(position);

            int likeNumber = recordsBean.getLikeNum();
            LogUtils.e(TAG, "要刷新数据了  info ======" + payloadsString+" likeNum="+likeNumber);
            holder.setText(R.id.tv_like_number, String.valueOf(likeNumber));
            QMUIAlphaImageButton imageView = holder.getView(R.id.iv_community_like);
            if (recordsBean.isIsLike()) {
                //喜欢了 显示红心
                imageView.setImageResource(R.drawable.like_red);
            } else {
                //当前不喜欢  显示灰色心
                imageView.setImageResource(R.drawable.like_gray);
            }
        }
    }
}
