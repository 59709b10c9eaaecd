/*
 * Binds JD record beans into a two-column product grid. The constructor derives column and label
 * widths from the screen width and snapshots the user's membership level from App.userInfoSp.
 * convert then pads each cell by position, loads the cover and a fixed badge via Glide, sizes the
 * commission and coupon labels to those widths, and splits the discounted price into whole and
 * fractional parts. It also strikes through the original price and hides the coupon label when
 * there is none. Membership is read twice: once at construction for the estimated-return label,
 * and again on each bind for the cash-back label.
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
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

public class OptimizationBomNewAdapterTwo extends BaseQuickAdapter<JDBean.DataBean.RecordsBean, BaseViewHolder> {

    int w;
    int halfWidth;
    int getMoneyWidth;
    int getSecondWidth;
    /**
     * Whether the stored level is above zero, taken once in the constructor; a later level change
     * is not seen by this label until a new adapter is built.
     */
    boolean isVip = true;

    public OptimizationBomNewAdapterTwo(int layoutResId,
                                        @Nullable List<JDBean.DataBean.RecordsBean> data, int w) {
        super(layoutResId, data);
        this.w = w;
        // halfWidth is w less 45 dp, halved. The money labels get half of that less 30 dp, and the
        // second label 1.2 times that, truncated. If dipTopx gives 135 and 90 px for w = 1080,
        // then halfWidth = 472, getMoneyWidth = 191, and getSecondWidth = (int) 229.2 = 229.
        halfWidth = (w - ScreenUtils.dipTopx(App.mContext, 45)) / 2;
        getMoneyWidth = (halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2;
        getSecondWidth = (int) ((getMoneyWidth * 1.2));
        LogUtils.e("width===>", "getMoneyWidth=" + getMoneyWidth + " getSecondWidth=" + getSecondWidth);
        isVip = App.userInfoSp.getInt("level", 0) > 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, JDBean.DataBean.RecordsBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll);
        // Even adapter positions get 15 dp start and 9 dp end padding, odd ones 0 and 15. Both
        // branches set all four sides, so a recycled holder never keeps the other parity's
        // padding.
        if (helper.getAdapterPosition() % 2 == 0) {
            linearLayout.setPadding(ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 9), ScreenUtils.dipTopx(mContext, 5));
        } else {
            linearLayout.setPadding(ScreenUtils.dipTopx(mContext, 0), ScreenUtils.dipTopx(mContext, 5), ScreenUtils.dipTopx(mContext, 15), ScreenUtils.dipTopx(mContext, 5));
        }
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5)))
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        Glide.with(mContext)
                .load(R.drawable.sc_xq_tb)
                .apply(new RequestOptionsStrategy())
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tubiao));

        helper.setText(R.id.shopName, item.getShopName());
        TextView tv_yuguzhuan = helper.getView(R.id.tv_yuguzhuan);
        tv_yuguzhuan.getLayoutParams().width = getMoneyWidth;
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getSecondWidth;
        tv_huiyuanzhuan.setText("预估返¥" + Tools.getNumber(isVip ? item.getFlVipCommission() : item.getFlCommission()));
        TextView tv_quan = helper.getView(R.id.tv_quan);
        tv_quan.getLayoutParams().width = getMoneyWidth;

        helper.setText(R.id.tv_sale_number, Tools.getSaleCount(item.getSales()));
        String sNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_jine = helper.getView(R.id.tv_jine);
        TextView tv_jine_little = helper.getView(R.id.little_number);
        // The discounted price is shown as a whole part plus a fraction in two views, and the dot
        // is escaped because split takes a regex. For "19.9" the views get "19" and ".9"; with no
        // dot the fraction view is cleared, so recycled text does not linger.
        if (sNumber.contains(".")) {
            String[] jine = sNumber.split("\\.");
            tv_jine.setText(jine[0]);
            tv_jine_little.setText("." + jine[1]);
        } else {
            tv_jine.setText(sNumber);
            tv_jine_little.setText("");
        }

        helper.setText(R.id.tv_biaoti, "    " + item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));
        TextView tv_oldPrice = helper.getView(R.id.tv_old_price);
        tv_oldPrice.setText("¥"+Tools.getNumber(item.getPrice()));
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //获取登录用户的信息，判断用户是不是会员
        int level = App.userInfoSp.getInt("level", 0);
        helper.setText(R.id.tv_fanxian_price,"返现¥"+(level<=0?Tools.getNumber(item.getFlCommission()):Tools.getNumber(item.getFlVipCommission())));
        helper.setText(R.id.tv_how_much_buy_count,item.getSales()+"人已购");
        tv_quan = helper.getView(R.id.tv_quan);
        // A zero coupon hides the label. The else branch restores visibility because the holder
        // may be reused from a row where it was hidden.
        if (item.getCouponMoney()==0){
            tv_quan.setVisibility(View.GONE);
        }else{
            tv_quan.setVisibility(View.VISIBLE);
            tv_quan.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }

    }

}
