/*
 * Binds PddBean.DataBean records into square grid cells. Sizing is derived from the constructor
 * width, and the cover image is loaded from the record's URL with 5-unit rounded corners. A fixed
 * badge drawable is shown, and the price, coupon, title and commission fields are formatted
 * through Tools.getNumber with currency and label text around them. OtherTopNewAdapter creates one
 * of these for its nested list.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class OptimizationBomNewAdapter extends BaseQuickAdapter<PddBean.DataBean,BaseViewHolder>{

    int w;
    public OptimizationBomNewAdapter(int layoutResId, @Nullable List<PddBean.DataBean> data,int w) {
        super(layoutResId, data);
        this.w = w;
    }

    @Override
    protected void convert(BaseViewHolder helper, PddBean.DataBean item) {
        // All three sizes are w*168/375 in integer arithmetic; with w = 750 each is 126000/375 =
        // 336 px, giving a square picture as wide as the cell.
        helper.getView(R.id.ll).getLayoutParams().width = w*168/375;
        helper.getView(R.id.iv_pic).getLayoutParams().width = w*168/375;
        helper.getView(R.id.iv_pic).getLayoutParams().height = w*168/375;

        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext,5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        Glide.with(mContext)
                .load(R.drawable.sc_xq_pdd)
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tubiao));

        // The coupon amount goes through String.valueOf so it can be passed to Tools.getNumber.
        // The title is indented by five spaces, and the two commission lines carry the 预估赚¥ and
        // VIP赚¥ prefixes.
        helper.setText(R.id.tv_jine, "¥"+ Tools.getNumber(item.getPrice()))
                .setText(R.id.tv_quan, Tools.getNumber(String.valueOf(item.getCouponMoney()))+"元券")
                .setText(R.id.tv_biaoti, "     "+item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥"+Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_huiyuanzhuan, "VIP赚¥"+Tools.getNumber(item.getFlVipCommission()))
        ;
    }
}
