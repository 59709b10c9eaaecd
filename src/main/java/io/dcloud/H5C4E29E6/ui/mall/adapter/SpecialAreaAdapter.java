/*
 * Binds each special-area goods item to a row showing its first picture, title, sale price,
 * struck-through list price, ordinary and VIP earnings, and shop name. The cart icon and the shop
 * name are registered as child clicks, so the owning screen's item-child-click listener gets those
 * taps with the view id and this adapter does no handling itself.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

/**
 * 畅享专区商品列表：点购物车图标加入购物车，点店铺名进店铺
 */
public class SpecialAreaAdapter extends BaseQuickAdapter<SPBean.DataBean.RecordsBean, BaseViewHolder> {

    public SpecialAreaAdapter(int layoutResId, @Nullable List<SPBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPBean.DataBean.RecordsBean item) {
        // pic 是逗号分隔的图片地址，取第一张
        Glide.with(mContext).load(item.getPic().split(",")[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        // setFlags replaces the paint flags with STRIKE_THRU_TEXT_FLAG so the list price is drawn
        // crossed out. It runs on every bind because the view is reused.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Both commissions are shown side by side, whereas the cart row picks one of them by the
        // stored level.
        helper.setText(R.id.tv_biaoti, item.getTitle())
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getSalePriceShow()))
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPriceShow()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_huiyuanzhuan, "VIP赚¥" + Tools.getNumber(item.getFlVipCommission()))
                .setText(R.id.tv_dizhi, item.getShopName());
        // Neither id is handled here; a tap on either reaches the listener set with
        // setOnItemChildClickListener, which tells them apart by view id.
        helper.addOnClickListener(R.id.iv_gouwuche);
        helper.addOnClickListener(R.id.tv_dizhi);
    }
}
