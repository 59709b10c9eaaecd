/*
 * Binds each recommended product record into a list row. It picks the main picture and a small
 * source badge from the record's source code, fills the title, description and prices, and shows
 * or hides the coupon label. Rows whose product status is not "1" show only the tv_xiangou label
 * in place of the price block. Taps on each row's delete button are registered as child clicks, so
 * they reach the listener set on the adapter.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.RecomBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

/**
 * 我的推荐商品
 */
public class MyRecommenAdapter extends BaseQuickAdapter<RecomBean.DataBean.RecordsBean, BaseViewHolder> {
    public MyRecommenAdapter(int layoutResId, @Nullable List<RecomBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each visible row in a fixed order: images, then the text that depends on status,
     * then the coupon label, then the strikethrough and click registration. Views are recycled, so
     * both status branches set all seven views.
     */
    @Override
    protected void convert(BaseViewHolder helper, RecomBean.DataBean.RecordsBean item) {
        //根据来源显示图片和图标 1:自营 2:淘宝 3：京东 4：拼多多 7：淘宝图标
        switch (item.getSource()) {
            // Self-operated records hold a comma-separated picture list, and only the first entry
            // is loaded. For "a.jpg,b.jpg" the split gives "a.jpg", and a value with no comma
            // loads as a whole. thumbnail(0.2f) shows a one-fifth-size version while the full
            // image loads.
            case 1://自营
                Glide.with(mContext)
                        .load(item.getPicture().split(",")[0])
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.imageView));
                Glide.with(mContext)
                        .load(R.drawable.sc_zy_xiaobiao)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            // Sources 2, 3, 4 and 7 load the picture field as one URL, and sources 2 and 7 share
            // the same badge drawable. A source code that matches no case starts no new load in
            // either image view.
            case 2://淘宝
                Glide.with(mContext)
                        .load(item.getPicture())
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.imageView));
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_tb)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 3://京东
                Glide.with(mContext)
                        .load(item.getPicture())
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.imageView));
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_jd)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 4://拼多多
                Glide.with(mContext)
                        .load(item.getPicture())
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.imageView));

                Glide.with(mContext)
                        .load(R.drawable.sc_xq_pdd)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
            case 7:
                Glide.with(mContext)
                        .load(item.getPicture())
                        .thumbnail(0.2f)
                        .into((ImageView) helper.getView(R.id.imageView));
                Glide.with(mContext)
                        .load(R.drawable.sc_xq_tb)
                        .into((ImageView) helper.getView(R.id.iv_tubiao));
                break;
        }
        helper.setText(R.id.tv_title, item.getTitle());
        // Any status other than "1", including an empty string, takes this branch. The price views
        // are made INVISIBLE, so they keep their space in the layout, while the other branch sets
        // the limit label to GONE.
        if (!item.getProductStatus().equals("1")) {
            helper.getView(R.id.tv_xiangou).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_xinxi).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_jine).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_yuanjia).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_yuguzhuan).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_huiyuanzhuan).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.tv_xiangou).setVisibility(View.GONE);
            helper.getView(R.id.tv_xinxi).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_jine).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yuanjia).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yuguzhuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_huiyuanzhuan).setVisibility(View.VISIBLE);
            // Each price value is turned into a string, passed through Tools.getNumber and
            // prefixed with the yuan sign. The original-price view is drawn struck through after
            // the coupon step.
            helper.setText(R.id.tv_xinxi, item.getDescription())
                    .setText(R.id.tv_jine, "¥" + Tools.getNumber(String.valueOf(item.getDiscountPriceShow())))
                    .setText(R.id.tv_yuanjia, "¥" + Tools.getNumber(String.valueOf(item.getPriceShow())))
                    .setText(R.id.tv_yuguzhuan, "预估赚¥" + Tools.getNumber(String.valueOf(item.getEarnShow())))
                    .setText(R.id.tv_huiyuanzhuan, "VIP赚¥" + Tools.getNumber(String.valueOf(item.getVipEarnShow())));
        }
        TextView tv_youhuiquan = helper.getView(R.id.tv_youhuiquan);
        // This runs after the status branch, so a null coupon hides the coupon view even for an
        // available item. A coupon of "0" is hidden the same way.
        if(null==item.getCoupon()){
            helper.getView(R.id.tv_youhuiquan).setVisibility(View.GONE);
        }else {
            if (!item.getCoupon().equals("0")) {
                helper.getView(R.id.tv_youhuiquan).setVisibility(View.VISIBLE);
                tv_youhuiquan.setText(item.getCoupon() + "元券");
            } else {
                helper.getView(R.id.tv_youhuiquan).setVisibility(View.GONE);
            }
        }
        ((TextView) helper.getView(R.id.tv_yuanjia)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Taps on tv_delete go to the adapter's item-child click listener, together with the row
        // position.
        helper.addOnClickListener(R.id.tv_delete);
    }
}
