/*
 * Renders a product feed with two row kinds: type 1 is a large header card and type 2 is a grid
 * card. Row types come from the records, and convert routes each holder to a bind method by view
 * type. The constructor derives label widths from the width passed in and caches a VIP flag from
 * App.userInfoSp, both shared by the bind methods. Each card shows the cover image, a fixed badge,
 * the shop name, the estimated commission and the struck-through original price. The discounted
 * price is split at its decimal point into integer and fraction views, and the coupon tag appears
 * only when the coupon amount is non-zero.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.JDBeanTwo;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.RoundedCornersTransform;

import java.util.List;

/**
 * 京东多类型数据
 */

public class MultipleItemQuickAdapterTwo extends BaseMultiItemQuickAdapter<JDBeanTwo.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Pixel width supplied by the caller; it is only used to derive the label widths below.
     */
    private int w;
    int getMoneyWidth;
    int getSecondWidth;
    int getTitleMoneyWidth;
    int getTitleSecondWidth;
    //控制显示VIP价格还是非vip价格，true:是vip，false:是非vip
    boolean isVip=true;
    int halfWidth;

    /**
     * Layouts are registered for types 2 and 1 only, so records of any other type get no binding
     * in convert.
     */
    public MultipleItemQuickAdapterTwo(List<JDBeanTwo.DataBean.RecordsBean> data,int w) {
        super(data);
        addItemType(2, R.layout.item_home_bottom_goods_grid_self);
        addItemType(1, R.layout.top_layout);

        this.w=w;
        // Example: w=1080 at density 3 gives halfWidth (1080-135)/2 = 472 and getMoneyWidth
        // (472-90)/2 = 191. Each 1.2x width is then 229 px.
        halfWidth = (w - ScreenUtils.dipTopx(App.mContext, 45)) / 2;
        getMoneyWidth = (int) ((halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2);
        getSecondWidth = (int) (getMoneyWidth * 1.2);
        getTitleMoneyWidth = (int) (getMoneyWidth * 1.2);
        getTitleSecondWidth = (int) (getMoneyWidth * 1.2);

        // The level is read once; a level above 0 selects the VIP commission in both bind methods'
        // return labels.
        int level = App.userInfoSp.getInt("level", 0);
        if (level<=0){
            isVip=false;
        }else {
            isVip=true;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, JDBeanTwo.DataBean.RecordsBean item) {
        // Header and grid cards share some view ids, such as tv_quan and tv_huiyuanzhuan, but each
        // bind method sets widths and text for its own layout.
        switch (holder.getItemViewType()) {
            case 2:
                bindContentData(holder, item);
                break;
            case 1:
                bindBannerData(holder, item);
                break;
        }
    }

    /**
     * 头部banner
     *
     * @param helper
     * @param item
     */
    private void bindBannerData(BaseViewHolder helper, JDBeanTwo.DataBean.RecordsBean item) {
        // Rounded corners of 8dp go to the first two corner flags only. The thumbnail request
        // loads a 20% size preview first.
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptions().transform(new RoundedCornersTransform(
                        mContext,
                        ScreenUtils.dipTopx(mContext, 8), true, true, false, false)))
                //占位图
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tupian));
        Glide.with(mContext).load(R.drawable.sc_xq_jd).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));

        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        tv_yuanjia.setText("¥" + Tools.getNumber(item.getPrice()));
        //原价加中划线
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //设置商铺的名字
        helper.setText(R.id.shopName,item.getShopName());
        //设置优惠券
        String priceNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_back_num = helper.getView(R.id.tv_quan);
        // A coupon of zero hides the tag; otherwise it gets getTitleMoneyWidth, and its text is
        // filled in after the price.
        if (item.getCouponMoney() == 0) {
            tv_back_num.setVisibility(View.GONE);
        } else {
            tv_back_num.setVisibility(View.VISIBLE);
            tv_back_num.getLayoutParams().width = getTitleMoneyWidth;
        }
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getTitleSecondWidth;
        // Chooses flVipCommission or flCommission from the cached isVip flag.
        tv_huiyuanzhuan.setText("预估返¥" +Tools.getNumber(isVip ? item.getFlVipCommission() : item.getFlCommission()));
        TextView little_number = helper.getView(R.id.tv_point_show);
        TextView tv_xianjia = helper.getView(R.id.tv_xianjia);
        TextView tv_sales = helper.getView(R.id.tv_sales);
        tv_sales.setText(Tools.getSaleCount(item.getSales()));
        // Example: "9.9" shows "9" and ".9", plus " 券后价" when a coupon exists. "9" shows "9", and
        // the fraction view is blank or holds only the coupon suffix.
        if (priceNumber.contains(".")) {
            String[] temp = priceNumber.split("\\.");
            tv_xianjia.setText(temp[0]);
            if (item.getCouponMoney() == 0) {
                little_number.setText("." + temp[1]);
            } else {
                little_number.setText("." + temp[1] +" 券后价");
            }
        } else {
            tv_xianjia.setText(priceNumber);
            if (item.getCouponMoney() == 0) {
                little_number.setText("");
            } else {
                little_number.setText(" 券后价");
            }
        }
        helper.setText(R.id.tv_biaoti, "     "+item.getTitle())
                .setText(R.id.tv_dan, Tools.getSaleCount(item.getSales()))
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()));

        // Refetches tv_quan to set the coupon amount followed by 元券; the visibility repeats the
        // earlier branch.
        TextView tv_back_money = helper.getView(R.id.tv_quan);
        if (item.getCouponMoney() == 0) {
            tv_back_money.setVisibility(View.GONE);
        } else {
            tv_back_money.setVisibility(View.VISIBLE);
            tv_back_money.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }
    }

    /**
     * Binds the grid card: widths first, then price, badge, title, original price, cashback and
     * coupon.
     */
    private void bindContentData(BaseViewHolder helper, JDBeanTwo.DataBean.RecordsBean item) {
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptions().transform(new RoundedCornersTransform(
                        mContext,
                        ScreenUtils.dipTopx(mContext, 8), true, true, false, false)))
                //占位图
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.shopName,item.getShopName());

        TextView tv_back_num = helper.getView(R.id.tv_yuguzhuan);
        // getMoneyWidth is set on both tv_yuguzhuan and tv_quan; tv_huiyuanzhuan gets the wider
        // getSecondWidth.
        tv_back_num.getLayoutParams().width =getMoneyWidth;
        //获取赚后金额
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getSecondWidth;

        tv_huiyuanzhuan.setText("预估返¥" +Tools.getNumber(isVip ? item.getFlVipCommission() : item.getFlCommission()));
        TextView tv_back_money = helper.getView(R.id.tv_quan);
        tv_back_money.getLayoutParams().width = getMoneyWidth;

        helper.setText(R.id.tv_sale_number, Tools.getSaleCount(item.getSales()));
        String priceNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_integer = helper.getView(R.id.tv_jine);
        TextView tv_little = helper.getView(R.id.little_number);
        // Splits the discounted price on the literal dot, escaped because split takes a regex.
        if (priceNumber.contains(".")) {
            String[] temp = priceNumber.split("\\.");
            tv_integer.setText(temp[0]);
            tv_little.setText("."+temp[1]);
        } else {
            tv_integer.setText(priceNumber);
            tv_little.setText("");
        }

        Glide.with(mContext).load(R.drawable.sc_xq_jd).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));
        helper.setText(R.id.tv_biaoti, "     "+item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" +Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_old_price, "¥"+Tools.getNumber(item.getPrice()));
        TextView tv_old_price=helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView price_show=helper.getView(R.id.tv_fanxian_price);
        // The level is reread on every bind for the cashback label, independent of the cached
        // isVip.
        int level = App.userInfoSp.getInt("level", 0);
        price_show.setText("返现¥"+(level <=0 ? Tools.getNumber(item.getFlCommission()) : Tools.getNumber(item.getFlVipCommission())));
        // The sales text is trimmed at 万. Examples: "1.2万+" becomes "1.2万人购买", "356" becomes
        // "356人购买", and an empty value becomes "0人购买".
        helper.setText(R.id.tv_how_much_buy_count,(TextUtils.isEmpty(item.getSales())?"0":(item.getSales().contains("万")?item.getSales().substring(0,item.getSales().indexOf("万")+1):item.getSales()))+"人购买");
        TextView tv_back_money2 = helper.getView(R.id.tv_quan);
        // The coupon tag is shown with its amount only for a non-zero coupon, so recycled rows
        // never keep another item's tag.
        if (item.getCouponMoney() == 0) {
            tv_back_money2.setVisibility(View.GONE);
        } else {
            tv_back_money2.setVisibility(View.VISIBLE);
            tv_back_money2.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }
    }

}
