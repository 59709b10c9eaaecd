/*
 * Binds each cart line of one shop to a row showing its first picture, name, sale price, estimated
 * earnings and count. The row never changes the item's count itself. Ticking the box copies the
 * new state into the item and posts CarSelectRefreshEvent. The minus and plus buttons post
 * UpdateCarNumEvent carrying the item, the requested count, the current count and the row
 * position, and leave the count for the event's subscriber to apply.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.event.CarSelectRefreshEvent;
import io.dcloud.H5C4E29E6.ui.mall.event.UpdateCarNumEvent;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车中一个店铺下的商品：勾选后发 CarSelectRefreshEvent 重算合计，加减数量发 UpdateCarNumEvent 由购物车页提交
 */
public class ShoppingCartTwoAdapter extends BaseQuickAdapter<ShoppingBean.DataBean.ListBean, BaseViewHolder> {

    public ShoppingCartTwoAdapter(int layoutResId, @Nullable List<ShoppingBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean.DataBean.ListBean item) {
        ShoppingBean.DataBean.ListBean.ProductBean product = item.getProduct();
        // Only the part of pic before the first comma is loaded, rounded by GlideRoundTransform
        // with 5, with a 0.2-scale thumbnail shown while the full image loads.
        Glide.with(mContext).load(product.getPic().split(",")[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        // The earnings text takes flVipCommission when the "level" value read from App.userInfoSp
        // is above 0, and flCommission otherwise; with 0 passed as the fallback, a missing level
        // falls to flCommission.
        helper.setText(R.id.tv_name, product.getName())
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(product.getSalePriceShow()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(App.userInfoSp.getInt("level", 0) > 0 ? product.getFlVipCommission() : product.getFlCommission()))
                .setText(R.id.tv_count, String.valueOf(item.getCount()));
        CheckBox checkBox = helper.getView(R.id.check_box_goods);
        // The box is set from the item on every bind because row views are reused. A click
        // listener is used rather than a change listener, so this setChecked posts no event.
        checkBox.setChecked(item.isCheckBox());
        checkBox.setOnClickListener(v -> {
            // By the time the click listener runs the CheckBox has already toggled, so isChecked
            // is the new state; it is stored before posting so that subscribers recomputing totals
            // read it.
            item.setCheckBox(checkBox.isChecked());
            EventBus.getDefault().post(new CarSelectRefreshEvent());
        });
        // The position is read once at bind time, and both buttons send that value as it was then.
        int position = helper.getAdapterPosition();
        helper.getView(R.id.tv_count_jian).setOnClickListener(v -> {
            // Minus does nothing at count 1, so this button never asks for less than 1; count 3
            // posts (item, 2, 3, position).
            if (item.getCount() > 1) {
                EventBus.getDefault().post(new UpdateCarNumEvent(item, item.getCount() - 1, item.getCount(), position));
            }
        });
        // Plus has no upper limit here; count 3 posts (item, 4, 3, position).
        helper.getView(R.id.tv_count_jia).setOnClickListener(v ->
                EventBus.getDefault().post(new UpdateCarNumEvent(item, item.getCount() + 1, item.getCount(), position)));
    }
}
