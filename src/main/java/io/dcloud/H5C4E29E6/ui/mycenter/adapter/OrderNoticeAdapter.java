/*
 * Binds order-notice rows. Every row shows the same built-in icon, and the reminder, time and
 * message texts come from the bean.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderNoticeBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

public class OrderNoticeAdapter extends BaseQuickAdapter<OrderNoticeBean,BaseViewHolder> {
    public OrderNoticeAdapter(int layoutResId, @Nullable List<OrderNoticeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderNoticeBean item) {
        // The icon is a local drawable and is the same for all rows. It still goes through Glide
        // with the shared RequestOptionsStrategy and a one-fifth thumbnail.
        Glide.with(mContext).load(R.drawable.wd_xxtz)
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_touxiang));
        helper.setText(R.id.tv_name,item.getTixing())
                .setText(R.id.tv_shijian,item.getShijian())
                .setText(R.id.tv_xinxi,item.getXinxi());
    }
}
