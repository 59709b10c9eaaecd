/*
 * Binds shop product cards for a two-column grid. Each card's width is set from the screen width,
 * and even positions get a right margin that forms the column gap. Each card shows the first
 * picture, title, sale and struck-through list prices, and the two commission amounts.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.SPBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class ShopProductTabAdapterTwo extends BaseQuickAdapter<SPBean.DataBean.RecordsBean, BaseViewHolder> {

    public ShopProductTabAdapterTwo(int layoutResId, @Nullable List<SPBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPBean.DataBean.RecordsBean item) {

        int position = helper.getAdapterPosition();
        // Two cards share the screen width minus 39dp. For example, if the screen is 1080px and
        // 39dp converts to 117px, each card is 963 / 2 = 481px, with the odd pixel dropped by
        // integer division.
        int recyclerWidth = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dipTopx(mContext,39);
        int itemWidth = recyclerWidth / 2;

        LinearLayout ll = helper.getView(R.id.ll);
        // The cast requires the row's root to be laid out by a GridLayoutManager.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) ll.getLayoutParams();
        lp.width = itemWidth;
        // Even positions, the left column, get a 9dp right margin as the gap between the columns.
        // Both columns get a 10dp top margin.
        if (position % 2 == 0) {
            lp.setMargins(0, ScreenUtils.dipTopx(mContext, 10), ScreenUtils.dipTopx(mContext, 9), 0);
        } else {
            lp.setMargins(0, ScreenUtils.dipTopx(mContext, 10), 0, 0);
        }
        ll.setLayoutParams(lp);

        // Only the first comma-separated picture is loaded.
        String[] results = item.getPic().split(",");

        Glide.with(mContext).load(results[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        Glide.with(mContext).load(R.drawable.sc_zy_xiaobiao).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));

        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getSalePriceShow()))
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPriceShow()))
                .setText(R.id.tv_biaoti, "      " + item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_huiyuanzhuan, "VIP赚¥" + Tools.getNumber(item.getFlVipCommission()));
    }
}
