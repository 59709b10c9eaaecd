/*
 * Binds search-result product cards: a rounded cover image, the title, shop name, discounted and
 * struck-through original prices, the two commission amounts and the coupon value, all taken from
 * PddBean.DataBean.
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
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<PddBean.DataBean, BaseViewHolder> {

    public SearchResultAdapter(int layoutResId, @Nullable List<PddBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddBean.DataBean item) {

        // The cover image gets a rounded-corner transform of radius 5, and a thumbnail at 20% size
        // is shown while the full image loads.
        Glide.with(mContext).load(item.getCoverImage()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.imageView));
        helper.setText(R.id.tv_title,"     "+item.getTitle())
                .setText(R.id.tv_dizhi,item.getShopName())
                .setText(R.id.tv_jine,"¥"+item.getDiscountPrice())
                .setText(R.id.tv_yuanjia,"¥"+item.getPrice())
                .setText(R.id.tv_yuguzhuan,"预估赚¥"+ item.getFlCommission())
                .setText(R.id.tv_huiyuanzhuan,"VIP赚¥"+item.getFlVipCommission())
                .setText(R.id.tv_youhuiquan,item.getCouponMoney()+"元券");
        TextView priceOld = helper.getView(R.id.tv_yuanjia);
        // setFlags replaces the paint's whole flag set with strike-through alone, rather than
        // adding strike-through to the existing flags.
        priceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }
}
