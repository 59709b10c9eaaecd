/*
 * Binds one tutorial row: it sets the title and, when a picture list is present, loads the first
 * picture.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

/**
 * 新手教程的Adapter
 */
public class GuideNewsAdapter extends BaseQuickAdapter<ConsuBean.DataBean.RecordsBean, BaseViewHolder> {
    public GuideNewsAdapter(int layoutResId, @Nullable List<ConsuBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsuBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        //多张图片时只显示第一张
        if (!TextUtils.isEmpty(item.getPictures())) {
            // For "p1.png,p2.png" only "p1.png" is used, and thumbnail(0.2f) shows a 20% size
            // version first; when pictures is null or empty, the image view is not touched.
            Glide.with(mContext).load(item.getPictures().split(",")[0])
                    .apply(new RequestOptionsStrategy())
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
