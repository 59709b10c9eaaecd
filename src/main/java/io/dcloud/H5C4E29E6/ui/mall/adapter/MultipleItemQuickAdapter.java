/*
 * Renders a product feed that mixes three row kinds: type 1 is a large header card, type 2 is a
 * grid card, and type 3 is a nested 5-column category grid whose cells open
 * SecondTabProductNewActivity. The constructor registers a layout for each type, derives label
 * widths from the width passed in, and caches a membership flag from App.userInfoSp. The bind
 * methods share those fields. convert picks a bind method from the holder's view type. Each card
 * splits the discounted price at the decimal point into an integer view and a fraction view, and
 * shows the coupon tag only when the coupon amount is non-zero.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mall.activity.SecondTabProductNewActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.MallListBean;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.NewsPddBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.ScreenUtils;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.RoundedCornersTransform;

import java.util.List;

/**
 * 拼多多界面
 */
public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<NewsPddBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * The width passed in by the caller; it is used for the label width math and handed to
     * FragmentSecondAdapter for the category grid.
     */
    private int w;
    int getMoneyWidth;
    int getSecondWidth;
    int getTitleMoneyWidth;
    int getTitleSecondWidth;
    //控制显示VIP价格还是非vip价格，true:是vip，false:是非vip
    boolean isVip=true;
    /**
     * Half of the width left after a 45dp margin. Example: w=1080 at density 3 gives (1080-135)/2
     * = 472 px.
     */
    int halfWidth;

    public MultipleItemQuickAdapter(List<NewsPddBean.DataBean.RecordsBean> data,int w) {
        super(data);
        addItemType(1, R.layout.top_layout);
        addItemType(2, R.layout.item_home_bottom_goods_grid_self);
        addItemType(3, R.layout.second_tab_view);
        this.w=w;
        // dipTopx converts to pixels, so w must also be in pixels for the subtraction to be
        // meaningful.
        halfWidth = (w - ScreenUtils.dipTopx(App.mContext, 45)) / 2;
        // Continuing the example: (472 - 90)/2 = 191 px for the money labels; each 1.2x width
        // below is then (int)(191*1.2) = 229 px.
        getMoneyWidth = (int) ((halfWidth - ScreenUtils.dipTopx(App.mContext, 30)) / 2);
        getSecondWidth = (int) (getMoneyWidth * 1.2);
        getTitleMoneyWidth = (int) (getMoneyWidth * 1.2);
        getTitleSecondWidth = (int) (getMoneyWidth * 1.2);
        // A level above 0 counts as VIP. The flag is read once here, so a later level change only
        // reaches the estimated-return labels once a new adapter is built.
        int level = App.userInfoSp.getInt("level", 0);
        if (level<=0){
            isVip=false;
        }else {
            isVip=true;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsPddBean.DataBean.RecordsBean item) {
        // View types without a case here are left unbound; the three registered types each have a
        // branch.
        switch (holder.getItemViewType()) {
            case 1:
                bindBannerData(holder, item);
                break;
            case 2:
                bindContentData(holder, item);
                break;
            case 3:
                bindTwoData(holder, item);

                break;
        }
    }


    /**
     * 二级页面
     * @param helper
     * @param item
     */
    private void bindTwoData(BaseViewHolder helper, NewsPddBean.DataBean.RecordsBean item) {
        // A new FragmentSecondAdapter and a 5-column grid manager are built on every bind from the
        // item's seconddatas list.
        RecyclerView rv_second = helper.getView(R.id.recyclerview_header);
        final List<MallListBean.DataBean> seconddatas = item.getSeconddatas();
        FragmentSecondAdapter secondAdapter = new FragmentSecondAdapter(R.layout.fragment_second_tab, seconddatas,w);
        GridLayoutManager secondManager = new GridLayoutManager(helper.itemView.getContext(), 5);
        secondManager.setAutoMeasureEnabled(true);
        secondManager.setOrientation(RecyclerView.VERTICAL);
        rv_second.setLayoutManager(secondManager);
        rv_second.setAdapter(secondAdapter);
        secondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same seconddatas list the adapter was built from. The
                // category name and id are passed as extras under keys from Tools.
                MallListBean.DataBean bean_data = seconddatas.get(position);
                //点击调转至二级页面
                Context context = view.getContext();
                Intent intent = new Intent(context, SecondTabProductNewActivity.class);
                intent.putExtra(Tools.SECOND_PRODUCT_TAB, bean_data.getName());
                intent.putExtra(Tools.SECOND_PRODUCT_PPID, bean_data.getPddId());
                view.getContext().startActivity(intent);
            }
        });
    }
    /**
     * 头部banner
     *
     * @param helper
     * @param item
     */
    private void bindBannerData(BaseViewHolder helper, NewsPddBean.DataBean.RecordsBean item) {
        //banner头部
        Glide.with(mContext)
                .load(item.getCoverImage())
                .apply(new RequestOptions().transform(new RoundedCornersTransform(
                        mContext,
                        ScreenUtils.dipTopx(mContext, 8), true, true, false, false)))
                //占位图
                .thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tupian));
        // Loads a fixed badge drawable into iv_tubiao on every header card.
        Glide.with(mContext).load(R.drawable.sc_xq_pdd).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));

        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        // Original price with a currency sign; the strike-through flag replaces any other paint
        // flags already set on the view.
        tv_yuanjia.setText("¥" + Tools.getNumber(item.getPrice()));
        //原价加中划线
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //设置商铺的名字
        helper.setText(R.id.shopName,item.getShopName());
        //设置优惠券
        String priceNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_back_num = helper.getView(R.id.tv_quan);
        // A zero coupon hides the coupon tag; otherwise the tag is widened to getTitleMoneyWidth.
        // Its text is set further down.
        if (item.getCouponMoney() == 0) {
            tv_back_num.setVisibility(View.GONE);
        } else {
            tv_back_num.setVisibility(View.VISIBLE);
            tv_back_num.getLayoutParams().width = getTitleMoneyWidth;
        }
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getTitleSecondWidth;
        // VIP users see flVipCommission, others see flCommission, chosen by the flag cached in the
        // constructor.
        tv_huiyuanzhuan.setText("预估返¥" +Tools.getNumber(isVip?item.getFlVipCommission():item.getFlCommission()));
        TextView little_number = helper.getView(R.id.tv_point_show);
        TextView tv_xianjia = helper.getView(R.id.tv_xianjia);
        TextView tv_sales = helper.getView(R.id.tv_sales);
        tv_sales.setText(Tools.getSaleCount(item.getSales()));
        // Example: "12.50" splits into "12" and ".50", and ".50 券后价" is shown when a coupon
        // exists. A price with no dot, such as "12", leaves the fraction view empty or showing
        // only the coupon suffix.
        if (priceNumber.contains(".")) {
            LogUtils.e("MMpriceNumber","priceNumber="+priceNumber);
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
        // The same tv_quan view fetched again: with a coupon it shows the amount from
        // Tools.getNumber followed by 元券, and its visibility matches the branch above.
        TextView tv_back_money = helper.getView(R.id.tv_quan);
        if (item.getCouponMoney() == 0) {
            tv_back_money.setVisibility(View.GONE);
        } else {
            tv_back_money.setVisibility(View.VISIBLE);
            tv_back_money.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }
    }

    /**
     * Binds a grid card: cover image, shop name, fixed-width money labels, sales count, split
     * price, struck-through original price and coupon tag.
     */
    private void bindContentData(BaseViewHolder helper, NewsPddBean.DataBean.RecordsBean item) {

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
        // The estimated-earnings and coupon labels both take getMoneyWidth, while the VIP return
        // label takes the wider getSecondWidth.
        tv_back_num.getLayoutParams().width = getMoneyWidth;
        TextView tv_huiyuanzhuan = helper.getView(R.id.tv_huiyuanzhuan);
        tv_huiyuanzhuan.getLayoutParams().width = getSecondWidth;

        tv_huiyuanzhuan.setText("预估返¥" +Tools.getNumber(isVip?item.getFlVipCommission():item.getFlCommission()));
        TextView tv_back_money = helper.getView(R.id.tv_quan);
        tv_back_money.getLayoutParams().width = getMoneyWidth;

        helper.setText(R.id.tv_sale_number, Tools.getSaleCount(item.getSales()));
        String priceNumber = Tools.getNumber(item.getDiscountPrice());
        TextView tv_integer = helper.getView(R.id.tv_jine);
        TextView tv_little = helper.getView(R.id.little_number);
        // The same integer/fraction split as the header card, but with no coupon suffix on the
        // fraction.
        if (priceNumber.contains(".")) {
            String[] temp = priceNumber.split("\\.");
            tv_integer.setText(temp[0]);
            tv_little.setText("."+temp[1]);
        } else {
            tv_integer.setText(priceNumber);
            tv_little.setText("");
        }

        Glide.with(mContext).load(R.drawable.sc_xq_pdd).apply(new RequestOptionsStrategy()).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_tubiao));
        helper.setText(R.id.tv_biaoti, "     "+item.getTitle())
                .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(item.getFlCommission()))
                .setText(R.id.tv_old_price, "¥" + Tools.getNumber(item.getPrice()));
        TextView tv_old_price=helper.getView(R.id.tv_old_price);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView price_show=helper.getView(R.id.tv_fanxian_price);
        // Unlike isVip, the level is reread from preferences on every bind to choose the
        // commission shown in the cashback label.
        int level = App.userInfoSp.getInt("level", 0);
        price_show.setText("返现¥"+(level <=0 ? Tools.getNumber(item.getFlCommission()) : Tools.getNumber(item.getFlVipCommission())));
        helper.setText(R.id.tv_how_much_buy_count,Tools.getSaleCount(item.getSales()));
        TextView tv_back_money2 = helper.getView(R.id.tv_quan);
        // A zero coupon hides the tag; otherwise it is shown with the amount and 元券, overriding
        // whatever a recycled row displayed.
        if (item.getCouponMoney() == 0) {
            tv_back_money2.setVisibility(View.GONE);
        } else {
            tv_back_money2.setVisibility(View.VISIBLE);
            tv_back_money2.setText(Tools.getNumber(String.valueOf(item.getCouponMoney())) + "元券");
        }
    }

}
