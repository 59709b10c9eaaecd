/*
 * Binds a list of image beans, loading each url into the row's ImageView through Glide with shared
 * request options and a low-resolution thumbnail first.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.NewImageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

public class ItemGoodsIamgesAdapter extends BaseQuickAdapter<NewImageBean, BaseViewHolder> {

    public ItemGoodsIamgesAdapter(int layoutResId, @Nullable List<NewImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewImageBean item) {
        // thumbnail(0.2f) shows a copy at 20% of full size while the full image loads.
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.imageView));
    }
}
