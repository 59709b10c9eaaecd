/*
 * Renders one shop per row on the order confirmation list: the shop name, then one inflated goods
 * sub-row per cart line, then that shop's piece count and subtotal. The sub-rows are rebuilt on
 * every bind, and the totals are summed in the same loop that builds them.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

/**
 * 确认订单：按店铺列出要下单的购物车商品，每个店铺一行小计
 */
public class ShoppingNewsAdapter extends BaseQuickAdapter<ShoppingBean.DataBean, BaseViewHolder> {

    public ShoppingNewsAdapter(int layoutResId, @Nullable List<ShoppingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getMerchant().getName());
        LinearLayout llGoods = helper.getView(R.id.ll_goods);
        // The container belongs to a reused row, so without clearing it the goods of the
        // previously bound shop would stay above the new ones.
        llGoods.removeAllViews();
        int count = 0;
        float sum = 0;
        for (ShoppingBean.DataBean.ListBean line : item.getList()) {
            // Inflating with attachToRoot false applies llGoods' layout params without adding the
            // view; it is added explicitly after it is filled.
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_news_goods, llGoods, false);
            Glide.with(mContext).load(line.getProduct().getPic().split(",")[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) v.findViewById(R.id.iv_pic));
            ((TextView) v.findViewById(R.id.tv_biaoti)).setText(line.getProduct().getName());
            ((TextView) v.findViewById(R.id.tv_jine)).setText("¥" + Tools.getNumber(line.getProduct().getSalePriceShow()));
            ((TextView) v.findViewById(R.id.tv_count)).setText("x" + line.getCount());
            llGoods.addView(v);
            count += line.getCount();
            // The subtotal is each sale price parsed as a float times its count; for example
            // "12.5" x 2 plus "3" x 1 gives 28.0, and the count shows 3.
            sum += Float.parseFloat(line.getProduct().getSalePriceShow()) * line.getCount();
        }
        // The float sum is passed to Tools.getNumber in its String form, the same kind of argument
        // the price fields use.
        helper.setText(R.id.tv_count_show, "共" + count + "件")
                .setText(R.id.tv_xiaoji, "¥" + Tools.getNumber(String.valueOf(sum)));
    }
}
