/*
 * Binds one rebate order row. It maps the numeric status and platform type to labels, loads the
 * first picture, and fills in the title, order number, time, paid amount and estimated earnings.
 * The copy control is shown only when isMine is set. Taps on that control go to whatever
 * item-child click listener the owner registers on this adapter.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

/**
 * 返利订单（淘宝、京东、拼多多等）的Adapter；isMine 为 true 时显示复制订单号
 */
public class MyOrderAdapter extends BaseQuickAdapter<OrderMallBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * Fixed at construction and applied to every row of this adapter.
     */
    private boolean isMine;

    public MyOrderAdapter(int layoutResId, @Nullable List<OrderMallBean.DataBean.RecordsBean> data, boolean isMine) {
        super(layoutResId, data);
        this.isMine = isMine;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMallBean.DataBean.RecordsBean item) {
        String zhuangtai = "";
        // Values outside 0 to 3 leave the status text empty.
        switch (item.getStatus()) {//0已付款 1已收货 2已结算 3已失效
            case 0:
                zhuangtai = "已付款";
                break;
            case 1:
                zhuangtai = "已收货";
                break;
            case 2:
                zhuangtai = "已结算";
                break;
            case 3:
                zhuangtai = "已失效";
                break;
        }
        String pingtai = "";
        // Types 1 to 4 and 6 have their own labels; any other value, for example 5, falls to the
        // default label.
        switch (item.getOrderType()) {
            case 1:
                pingtai = "淘宝";
                break;
            case 2:
                pingtai = "京东";
                break;
            case 3:
                pingtai = "拼多多";
                break;
            case 4:
                pingtai = "天猫超市";
                break;
            case 6:
                pingtai = "线下订单";
                break;
            default:
                pingtai = "其他订单";
                break;
        }
        // Only the first comma-separated picture is loaded; an empty picture field leaves the
        // image view untouched.
        if (!TextUtils.isEmpty(item.getPicture())) {
            Glide.with(mContext).load(item.getPicture().split(",")[0])
                    .apply(new RequestOptionsStrategy())
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_pic));
        }
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_pingtai, pingtai)
                .setText(R.id.tv_zhuangtai, zhuangtai)
                .setText(R.id.tv_orderno, "订单号：" + item.getOrderno())
                .setText(R.id.tv_shijian, item.getCreateTime())
                .setText(R.id.tv_jine, "付款金额\u00a5" + Tools.getNumber(String.valueOf(item.getPayPriceShow())))
                .setText(R.id.tv_yuguzhuan, "预估收益\u00a5" + Tools.getNumber(String.valueOf(item.getEarnShow())));
        helper.getView(R.id.tv_fuzhi).setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Registers the copy control as a child click target, so its taps reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_fuzhi);
    }
}
