/*
 * Binds product records into cards with a store-type icon. The constructor reads the user's level
 * once and precomputes label widths from the screen. convert splits the formatted discount price
 * into integer and decimal views, adds a coupon suffix when a coupon exists, and sizes the coupon
 * and commission labels. It also picks the VIP or regular commission, sets the icon from the
 * isTamll flag, and hides the struck-through original price when that price equals the discount
 * price.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class JDNewMallAdapter extends BaseQuickAdapter<JDBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * False when the stored level is 0 or below, or missing; read once, so a later level change
     * needs a new adapter.
     */
    boolean isVip = true;

    public JDNewMallAdapter(int layoutResId, @Nullable List<JDBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
        int userType = App.userInfoSp.getInt("level", 0);
        // On a 1080px screen with 45dp as 135px and 30dp as 90px, halfWidth = 472, getMoneyWidth =
        // 191, and each 1.2x width is (int) 229.2 = 229.
        halfWidth = ((ScreenUtils.getScreenWidth(App.mContext)
                - ScreenUtils.dipTopx(App.mContext, 45)) / 2);
        getMoneyWidth = (halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2;
        getSecondWidth = (int) (getMoneyWidth * 1.2);
        getTitleMoneyWidth = (int) (getMoneyWidth * 1.2);
        getTitleSecondWidth = (int) (getMoneyWidth * 1.2);
        if (userType <= 0) {
            isVip = false;
        }
    }

    /**
     * Written only by the constructor; their position after it is irrelevant since none has an
     * initializer.
     */
    int halfWidth, getMoneyWidth, getSecondWidth, getTitleSecondWidth, getTitleMoneyWidth;

    @Override
    protected void convert(BaseViewHolder helper, JDBean.DataBean.RecordsBean item) {
        Glide.with(mContext).load(item.getCoverImage()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.imageView));
        String discountPrice = Tools.getNumber(item.getDiscountPrice());
        TextView tvNumber = helper.getView(R.id.tv_jine);
        TextView tvPointShow = helper.getView(R.id.tv_point_show);
        // Example: "9.90" puts "9" in tv_jine and ".90 券后价" (after-coupon price) when a coupon
        // exists; split needs the escaped dot because it takes a regex.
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
        // The width is applied only for coupon rows; rows without a coupon hide the label below.
        if (0 != item.getCouponMoney()) {
            tvMoney.getLayoutParams().width = getTitleMoneyWidth;
        }
        TextView tvHuiYuanZhuan = helper.getView(R.id.tv_huiyuanzhuan);
        // The width is used as computed, with no extra pixels added.
        tvHuiYuanZhuan.getLayoutParams().width = getTitleSecondWidth;
        tvHuiYuanZhuan.setText("预估返¥" + Tools.getNumber((isVip) ? item.getFlVipCommission() : item.getFlCommission()));
        TextView tvSale = helper.getView(R.id.tv_sales);
        tvSale.setText(Tools.getSaleCount(item.getSales()));
        helper.setText(R.id.tv_title, "     " + item.getTitle())
                .setText(R.id.tv_dizhi, item.getShopName())
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPrice()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));
        if (0 != item.getCouponMoney()) {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.VISIBLE);
            // String.valueOf turns the coupon amount into text first, so it goes through the same
            // Tools.getNumber formatting as the prices.
            helper.setText(R.id.tv_youhuiquan, Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        } else {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.GONE);
        }
        // Only "1" and "0" change the icon, to R.drawable.tm and R.drawable.sc_xq_tb; a null,
        // empty or other value leaves iv_tubiao as the holder last showed it.
        if (item.getIsTamll() != null && !TextUtils.isEmpty(item.getIsTamll())) {
            String tiaoZhuan = item.getIsTamll();
            ImageView ivDrawable = helper.getView(R.id.iv_tubiao);
            if (tiaoZhuan.equals("1")) {
                ivDrawable.setImageResource(R.drawable.tm);
            } else if (tiaoZhuan.equals("0")) {
                ivDrawable.setImageResource(R.drawable.sc_xq_tb);
            }
        }
        TextView tvYuanJia = helper.getView(R.id.tv_yuanjia);
        // Both sides are parsed as floats, so equal values written differently still hide the
        // original price; an unparsable string throws NumberFormatException.
        if (Float.parseFloat(discountPrice) == Float.parseFloat(Tools.getNumber(item.getPrice()))) {
            tvYuanJia.setVisibility(View.GONE);
        } else {
            tvYuanJia.setVisibility(View.VISIBLE);
            tvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
