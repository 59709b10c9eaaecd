/*
 * Binds JD record beans into product cells without per-position padding or a badge image. The
 * cover gets 8 dp rounded corners via RoundedCornersTransform, and the coupon amount is shown in
 * two views, tv_quan and tv_quan1, which are toggled together. Widths and the membership snapshot
 * are computed in the constructor. Each bind applies them, splits the discounted price at the dot,
 * strikes through the original price, and reads the level again for the cash-back label.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.RoundedCornersTransform;

import java.util.List;

public class OptimizationBomNewAdapterTwo1 extends BaseQuickAdapter<JDBean.DataBean.RecordsBean, BaseViewHolder> {

    int w;
    int halfWidth;
    int getMoneyWidth;
    int getSecondWidth;
    boolean isVip = true;

    public OptimizationBomNewAdapterTwo1(int layoutResId,
                                        @Nullable List<JDBean.DataBean.RecordsBean> data, int w) {
        super(layoutResId, data);
        this.w = w;
        halfWidth = (w - ScreenUtils.dipTopx(App.mContext, 45)) / 2;
        // A column is (w − 45 dp) / 2, each money label is (column − 30 dp) / 2, and the second
        // label is 1.2 times that, truncated. For example, w = 720 with 90 and 60 px for the dp
        // terms gives 315, 127 and 152.
        getMoneyWidth = (halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2;
        getSecondWidth = (int) ((getMoneyWidth * 1.2));
        LogUtils.e("width===>", "getMoneyWidth=" + getMoneyWidth + " getSecondWidth=" + getSecondWidth);
        isVip = App.userInfoSp.getInt("level", 0) > 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, JDBean.DataBean.RecordsBean item) {
        // Glide's own RequestOptions is used here; the four boolean flags passed to
        // RoundedCornersTransform select the corners it rounds at a radius of 8 dp.
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptions()
                        .transform(new RoundedCornersTransform(mContext,ScreenUtils.dipTopx(mContext,8),true,true,false,false)))
                .into((ImageView) helper.getView(R.id.iv_pic));


        helper.setText(R.id.shopName, item.getShopName());
        TextView tv_yuguzhuan = helper.getView(R.id.tv_yuguzhuan);
        tv_yuguzhuan.getLayoutParams().width = getMoneyWidth;
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getSecondWidth;
        tv_huiyuanzhuan.setText("预估返¥" + Tools.getNumber(isVip ? item.getFlVipCommission() : item.getFlCommission()));
        TextView tv_quan = helper.getView(R.id.tv_quan1);
        tv_quan.getLayoutParams().width = getMoneyWidth;

        int sales = item.getSales();//实际销量
        helper.setText(R.id.tv_sale_number, Tools.getSaleCount(item.getSales()));
        String sNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_jine = helper.getView(R.id.tv_jine);
        TextView tv_jine_little = helper.getView(R.id.little_number);
        // For "8.80" the whole view shows "8" and the small view ".80". The regex needs the
        // escaped dot, and a value without a dot clears the fraction view.
        if (sNumber.contains(".")) {
            String[] jine = sNumber.split("\\.");
            tv_jine.setText(jine[0]);
            tv_jine_little.setText("." + jine[1]);
        } else {
            tv_jine.setText(sNumber);
            tv_jine_little.setText("");
        }

        helper.setText(R.id.tv_biaoti, "     " + item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));
        TextView tv_oldPrice = helper.getView(R.id.tv_old_price);
        tv_oldPrice.setText("¥"+Tools.getNumber(item.getPrice()));
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //获取登录用户的信息，判断用户是不是会员
        int level = App.userInfoSp.getInt("level", 0);
        helper.setText(R.id.tv_fanxian_price,"返现¥"+(level<=0?Tools.getNumber(item.getFlCommission()):Tools.getNumber(item.getFlVipCommission())));
        // Both the sale-number view and the bought-count view get their text from
        // Tools.getSaleCount.
        helper.setText(R.id.tv_how_much_buy_count,Tools.getSaleCount(item.getSales()));
        TextView tv_quan0 = helper.getView(R.id.tv_quan);
        TextView tv_quan1 = helper.getView(R.id.tv_quan1);
        // Both coupon views follow the same rule, so they never disagree: they are hidden on zero,
        // or otherwise made visible again and given the same amount with the 元券 suffix.
        if (item.getCouponMoney()==0){
            tv_quan0.setVisibility(View.GONE);
            tv_quan1.setVisibility(View.GONE);
        }else{
            tv_quan0.setVisibility(View.VISIBLE);
            tv_quan0.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
            tv_quan1.setVisibility(View.VISIBLE);
            tv_quan1.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }

    }

}
