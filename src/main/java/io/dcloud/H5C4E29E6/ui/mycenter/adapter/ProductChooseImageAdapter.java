/*
 * Binds the grid of picked media in a feedback form. Each square is a quarter of the usable screen
 * width and shows either a placeholder tile or a loaded picture or video frame. The bean's flags
 * decide whether the delete icon and the play icon appear. Taps on the image and on the delete
 * icon are reported as child clicks, so the host decides what each tap does.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.FeedbackChooseImageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

/**
 * 点击选择图片Adapter
 */
public class ProductChooseImageAdapter extends BaseQuickAdapter<FeedbackChooseImageBean, BaseViewHolder> {

    private int width;

    public ProductChooseImageAdapter(int layoutResId, @Nullable List<FeedbackChooseImageBean> data, int width) {
        super(layoutResId, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackChooseImageBean item) {
        try {
            ((RelativeLayout) helper.getView(R.id.rl_show_image_lay)).setPadding(ScreenUtils.dipTopx(mContext, 4),
                    ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 0),
                    ScreenUtils.dipTopx(mContext, 5));
            // Uses the same sizing as the review grid: (screen width - dipTopx(54)) / 4,
            // truncated.
            int dimenssion = (int) ((ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(mContext, 54)) * 1f / 4);
            helper.getView(R.id.iv_img).getLayoutParams().width = dimenssion;
            helper.getView(R.id.iv_img).getLayoutParams().height = dimenssion;

            helper.addOnClickListener(R.id.iv_img).addOnClickListener(R.id.iv_guanbi);
            // isTag alone decides the delete icon, whether or not the entry is the placeholder.
            if (item.isTag()) {//显示删除图标
                helper.getView(R.id.iv_guanbi).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_guanbi).setVisibility(View.GONE);
            }
            ImageView imageView = helper.getView(R.id.iv_show_video);
            // The URL "tempPicture" marks the placeholder entry. It shows a bundled drawable
            // decoded to a bitmap, scaled down if needed to fit and centred.
            if (item.getUrl().equals("tempPicture")) {//显示默认图片
                ((ImageView) helper.getView(R.id.iv_img)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                //设置默认图片
                Glide
                        .with(mContext)
                        .load(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.buyer_show))
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.iv_img));
                imageView.setVisibility(View.GONE);//隐藏播放图标
            } else {
                // Real entries load from their URL with corners rounded by GlideRoundTransform at
                // 5, decoded at the square size.
                Glide.with(mContext).load(item.getUrl())
                        .apply(new RequestOptionsStrategy()
                                .transform(new GlideRoundTransform(mContext, 5))
                                .override(dimenssion, dimenssion))
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.iv_img));
            }
            // The play icon appears only for an entry that is not the placeholder and whose
            // isPicture is false.
            if (item.getUrl().equals("tempPicture") || item.isPicture()) {
                imageView.setVisibility(View.GONE);//隐藏播放图标
            } else {
                imageView.setVisibility(View.VISIBLE);//显示一个播放图标
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
