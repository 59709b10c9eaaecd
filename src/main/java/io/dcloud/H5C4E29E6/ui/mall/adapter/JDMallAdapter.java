/*
 * Binds discounted product entries into two-column cards. The constructor reads the user's level
 * once and precomputes label widths from the screen. convert splits the formatted discount price
 * into integer and decimal views, adds a coupon suffix when a coupon exists, and shows the VIP or
 * regular commission. It hides the struck-through original price when that price equals the
 * discount price.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddBean;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class JDMallAdapter extends BaseQuickAdapter<PddBean.DataBean, BaseViewHolder> {
    /**
     * Cleared in the constructor when the stored level is 0 or below, or missing (default 0);
     * never updated afterwards, so a level change needs a new adapter.
     */
    boolean isVip = true;

    public JDMallAdapter(int layoutResId, @Nullable List<PddBean.DataBean> data) {
        super(layoutResId, data);
        int userType = App.userInfoSp.getInt("level", 0);
        // If 45dp is 135px on a 1080px screen, halfWidth = (1080 - 135) / 2 = 472; with 30dp as
        // 90px, getMoneyWidth = (472 - 90) / 2 = 191, and each 1.2x width is (int) 229.2 = 229.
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
     * Set only in the constructor; these fields have no initializers, so declaring them after it
     * changes nothing.
     */
    int halfWidth, getMoneyWidth, getSecondWidth, getTitleSecondWidth, getTitleMoneyWidth;

    @Override
    protected void convert(BaseViewHolder helper, PddBean.DataBean item) {
        Glide.with(mContext).load(item.getCoverImage()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.imageView));
        String discountPrice = Tools.getNumber(item.getDiscountPrice());
        TextView tvNumber = helper.getView(R.id.tv_jine);
        TextView tvPointShow = helper.getView(R.id.tv_point_show);
        // Example: discountPrice "12.5" puts "12" in tv_jine and ".5 券后价" (after-coupon price) in
        // tv_point_show when a coupon exists, ".5" otherwise; the dot is escaped because split
        // takes a regex.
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
        helper.setText(R.id.tv_title, "      " + item.getTitle())
                .setText(R.id.tv_dizhi, item.getShopName())
                .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(item.getPrice()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));
        TextView tvHySecond = helper.getView(R.id.tv_huiyuanzhuan);
        tvHySecond.getLayoutParams().width = getTitleSecondWidth;
        // VIP users see the VIP commission; others see the same value as tv_yuguzhuan.
        tvHySecond.setText("预估返¥" + Tools.getNumber((isVip) ? item.getFlVipCommission() : item.getFlCommission()));
        if (0 != item.getCouponMoney()) {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_youhuiquan, Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        } else {
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.GONE);
        }
        TextView tvYuanJia = helper.getView(R.id.tv_yuanjia);
        tvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_sales, Tools.getSaleCount(item.getSales()));
        // Both strings are parsed as floats, so "12.50" and "12.5" count as equal; a value that
        // does not parse throws NumberFormatException.
        if (Float.parseFloat(discountPrice) == Float.parseFloat(Tools.getNumber(item.getPrice()))) {
            tvYuanJia.setVisibility(View.GONE);
        } else {
            tvYuanJia.setVisibility(View.VISIBLE);
            tvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
