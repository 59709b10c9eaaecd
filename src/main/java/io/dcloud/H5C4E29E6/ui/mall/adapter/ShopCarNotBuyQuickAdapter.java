/*
 * Lists cart products that cannot be bought, showing for each only its first picture and its name.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;

import java.util.List;

public class ShopCarNotBuyQuickAdapter extends BaseQuickAdapter<ShoppingBean.DataBean.ListBean, BaseViewHolder> {

    public ShopCarNotBuyQuickAdapter(int layoutResId, @Nullable List<ShoppingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Holds the split pictures of whichever item was bound last; it is only read inside the same
     * convert call.
     */
    String [] result;

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean.DataBean.ListBean item) {
        // The picture field is a comma-separated list, and only its first entry is shown; a value
        // with no comma yields a single entry, so index 0 exists.
        result = item.getProduct().getPic().split(",");
        Glide.with(mContext).load(result[0]).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name,""+item.getProduct().getName());
    }
}
