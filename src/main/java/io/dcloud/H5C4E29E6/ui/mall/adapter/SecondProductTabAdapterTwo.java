/*
 * Binds product cards for a two-column layout. Even and odd positions get mirrored padding, so
 * each column gets its own outer margin. Each card shows a cover image, title, prices, sales count
 * and commission amounts. The cash-back line picks the normal or VIP commission from the user
 * level stored in App.userInfoSp. The coupon tag appears only when the coupon amount is non-zero.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddSearchBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class SecondProductTabAdapterTwo extends BaseQuickAdapter<PddSearchBean.DataBean.RecordsBean, BaseViewHolder> {
    int width;

    public SecondProductTabAdapterTwo(int layoutResId, @Nullable List<PddSearchBean.DataBean.RecordsBean> data, int width) {
        super(layoutResId, data);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, PddSearchBean.DataBean.RecordsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        // Even adapter positions get 15dp on the left and 9dp on the right, odd ones 0dp left and
        // 15dp right, so the two columns mirror each other.
        if (helper.getAdapterPosition() % 2 == 0) {
            ll.setPadding(ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 9), ScreenUtils.dipTopx(mContext, 5));
        } else {
            ll.setPadding(ScreenUtils.dipTopx(mContext, 0), ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5));
        }
        // Both views are hidden on every bind, so no row shows them.
        helper.getView(R.id.tv_price_show).setVisibility(View.GONE);
        helper.getView(R.id.little_number).setVisibility(View.GONE);

        Glide.with(mContext).load(item.getCoverImage()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        // The small badge image is a fixed drawable, the same on every card.
        Glide.with(mContext).load(R.drawable.sc_xq_pdd).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));
        helper.setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getDiscountPrice()))
                .setText(R.id.tv_biaoti, "     " + item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_huiyuanzhuan, "预估返¥" + Tools.getNumber(item.getFlVipCommission()));

        // The same formatted sales count is written to two views, tv_sale_number here and
        // tv_how_much_buy_count below.
        helper.setText(R.id.tv_sale_number, Tools.getSaleCount(item.getSales()));

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_old_price.setText("¥" + Tools.getNumber(item.getPrice()));
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The level is read from shared preferences, defaulting to 0. A level of 0 or below shows
        // the standard commission, and any higher level shows the VIP commission.
        int level = App.userInfoSp.getInt("level", 0);

        helper.setText(R.id.tv_fanxian_price, "返现¥" + (level <= 0 ? Tools.getNumber(item.getFlCommission()) : Tools.getNumber(item.getFlVipCommission())));
        helper.setText(R.id.tv_how_much_buy_count, Tools.getSaleCount(item.getSales()));

        // Visibility is set in both branches, so a recycled row does not keep a coupon tag from an
        // earlier item.
        if (item.getCouponMoney() != 0) {
            helper.getView(R.id.tv_quan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_quan, item.getCouponMoney() + "元券");
        } else {
            helper.getView(R.id.tv_quan).setVisibility(View.GONE);
        }

    }
}
