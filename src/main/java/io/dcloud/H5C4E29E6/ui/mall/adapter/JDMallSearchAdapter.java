/*
 * Binds search-result product records into two-column cards, padding each card by its column. The
 * constructor reads the user's level once and precomputes widths from the screen. convert splits
 * the formatted discount price into integer and decimal parts and sizes the coupon and commission
 * labels. It also picks the VIP or regular commission and hides the struck-through original price
 * when that price matches the discount price.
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
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class JDMallSearchAdapter extends BaseQuickAdapter<PddSearchBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * False when the stored level is 0 or below, or missing; set once in the constructor and not
     * updated later.
     */
    boolean isVip = true;

    public JDMallSearchAdapter(int layoutResId, @Nullable List<PddSearchBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        // With 45dp as 135px and 30dp as 90px on a 1080px screen: halfWidth is 472, getMoneyWidth
        // is 191, and each 1.2x width is 229.
        halfWidth = ((ScreenUtils.getScreenWidth(App.mContext)
                - ScreenUtils.dipTopx(App.mContext, 45)) / 2);
        getMoneyWidth = (halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2;
        getSecondWidth = (int) (getMoneyWidth * 1.2);
        getTitleMoneyWidth = (int) (getMoneyWidth * 1.2);
        getTitleSecondWidth = (int) (getMoneyWidth * 1.2);
        int userType = App.userInfoSp.getInt("level", 0);
        if (userType <= 0) {
            isVip = false;
        }
    }

    /**
     * Set only in the constructor; declaration order has no effect since none has an initializer.
     */
    int halfWidth, getMoneyWidth, getSecondWidth, getTitleSecondWidth, getTitleMoneyWidth;

    @Override
    protected void convert(BaseViewHolder helper, PddSearchBean.DataBean.RecordsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        // The layout may not contain R.id.ll, in which case padding is skipped entirely.
        if (ll != null) {
            // Odd adapter positions get 15dp left and 9dp right padding, even ones 0dp left and
            // 15dp right; position 1 is thus padded 15, 5, 9, 5dp.
            if (helper.getAdapterPosition() % 2 != 0) {
                ll.setPadding(ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5),
                        ScreenUtils.dipTopx(mContext, 9), ScreenUtils.dipTopx(mContext, 5));
            } else {
                ll.setPadding(ScreenUtils.dipTopx(mContext, 0), ScreenUtils.dipTopx(mContext, 5),
                        ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5));
            }
        }
        Glide.with(mContext).load(item.getCoverImage()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.imageView));
        String discountPrice = Tools.getNumber(item.getDiscountPrice());
        TextView tvNumber = helper.getView(R.id.tv_jine);
        TextView tvPointShow = helper.getView(R.id.tv_point_show);
        // Example: "12.5" shows "12" plus ".5 券后价" (after-coupon price) with a coupon, or plus
        // ".5" without one; "12" alone shows "12" plus " 券后价" or nothing.
        if (discountPrice.contains(".")) {
            String[] disCount = discountPrice.split("\\.");
            tvNumber.setText(disCount[0]);
            if (item.getCouponMoney() != 0) {
                tvPointShow.setText("." + disCount[1] + " 券后价");
            } else {
                tvPointShow.setText("." + disCount[1]);
            }
        } else {
            tvNumber.setText(discountPrice);
            if (item.getCouponMoney() != 0) {
                tvPointShow.setText(" 券后价");
            } else {
                tvPointShow.setText("");
            }
        }
        TextView tvMoney = helper.getView(R.id.tv_youhuiquan);
        // The width is set only when a coupon exists; with no coupon the label is hidden further
        // down.
        if (0 != item.getCouponMoney()) {
            tvMoney.getLayoutParams().width = getTitleMoneyWidth;
        }
        TextView tvHuiYuanZhuan = helper.getView(R.id.tv_huiyuanzhuan);
        // The extra 20 is in pixels, not dp, so 229 becomes 249px at any screen density.
        tvHuiYuanZhuan.getLayoutParams().width = getTitleSecondWidth + 20;
        tvHuiYuanZhuan.setText("预估返¥" + Tools.getNumber((isVip) ? item.getFlVipCommission() : item.getFlCommission()));
        TextView tvSale = helper.getView(R.id.tv_sales);
        tvSale.setText(Tools.getSaleCount(item.getSales()));
        helper.setText(R.id.tv_title, "     " + item.getTitle())
                .setText(R.id.tv_dizhi, item.getShopName())
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPrice()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));
        if (0 != item.getCouponMoney()) {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.VISIBLE);
            // The coupon amount is appended as its raw value here, not passed through
            // Tools.getNumber.
            helper.setText(R.id.tv_youhuiquan, item.getCouponMoney() + "元券");
        } else {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.GONE);
        }
        TextView tvYuanJia = helper.getView(R.id.tv_yuanjia);
        // Equal float values hide the original price; a string that does not parse throws
        // NumberFormatException.
        if (Float.parseFloat(discountPrice) == Float.parseFloat(Tools.getNumber(item.getPrice()))) {
            tvYuanJia.setVisibility(View.GONE);
        } else {
            tvYuanJia.setVisibility(View.VISIBLE);
            tvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
