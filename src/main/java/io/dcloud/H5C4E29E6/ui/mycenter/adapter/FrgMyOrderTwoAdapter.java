/*
 * Binds one product line of an order. It loads the product picture, then sets the name, the spec,
 * the unit price with a currency sign, and an "x" quantity.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

/**
 * 订单里的商品行（图片、名称、规格、单价、数量）
 */
public class FrgMyOrderTwoAdapter extends BaseQuickAdapter<OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean, BaseViewHolder> {
    public FrgMyOrderTwoAdapter(int layoutResId, @Nullable List<OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean item) {
        //商品照片只取第一张
        if (!TextUtils.isEmpty(item.getProductPicture())) {
            // For a comma-separated value such as "a.jpg,b.jpg" only "a.jpg" is loaded; Glide
            // shows the placeholder until the image arrives and loads a 20% size thumbnail first.
            Glide.with(mContext).load(item.getProductPicture().split(",")[0])
                    .apply(new RequestOptionsStrategy().placeholder(R.drawable.wd_morentouxiang))
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_product));
        }
        // A null or empty spec is shown as empty text, and a count of 3 is shown as "x3".
        helper.setText(R.id.tv_product_name, item.getProductName())
                .setText(R.id.tv_spec, TextUtils.isEmpty(item.getSpecName()) ? "" : item.getSpecName())
                .setText(R.id.tv_price, "\u00a5" + Tools.getNumber(String.valueOf(item.getPriceShow())))
                .setText(R.id.tv_count, "x" + item.getCount());
    }
}
