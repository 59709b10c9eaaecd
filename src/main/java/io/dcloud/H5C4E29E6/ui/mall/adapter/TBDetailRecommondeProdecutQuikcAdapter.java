/*
 * Binds recommended goods to rows of a horizontal list on a goods detail page: the cover image, a
 * fixed small badge drawable, the title, the discount price, and a coupon label shown only when
 * there is a coupon amount.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.RecommondeProductBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

/**
 * 淘宝商品详情页的推荐商品（横向列表）
 */
public class TBDetailRecommondeProdecutQuikcAdapter extends BaseQuickAdapter<RecommondeProductBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * 0 淘宝
     */
    private int type;

    /**
     * The type is kept in a field; the layout id and data go to BaseQuickAdapter as in the other
     * adapters.
     */
    public TBDetailRecommondeProdecutQuikcAdapter(int layoutResId, @Nullable List<RecommondeProductBean.DataBean.RecordsBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommondeProductBean.DataBean.RecordsBean item) {
        // The cover is loaded as is, without the rounding transform the other list adapters apply,
        // with a 0.2-scale thumbnail first.
        Glide.with(mContext).load(item.getCoverImage()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        ((ImageView) helper.getView(R.id.iv_tubiao)).setImageResource(R.drawable.sc_tb_xiaobiao);
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getDiscountPrice()));
        // A zero coupon sets INVISIBLE rather than GONE, so the label keeps its space and rows
        // stay aligned. The else branch must set VISIBLE again because a reused row may have been
        // hidden; a couponMoney of 5 shows the formatted number followed by 元券.
        if (item.getCouponMoney() == 0) {
            helper.getView(R.id.tv_quan).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_quan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_quan, Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }
    }
}
