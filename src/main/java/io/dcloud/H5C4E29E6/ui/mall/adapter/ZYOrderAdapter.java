/*
 * Binds each line of an order detail to a row showing the first product picture, name, price and
 * count, plus a return/after-sale button. The button's visibility follows one flag shared by the
 * whole adapter. The owning screen sets that flag through setCanGiveBack, which redraws every row,
 * and receives button taps through its item-child-click listener.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.ZYOrderDetailsBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.Tools;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

/**
 * 自营订单详情中的商品；订单付款后（canGiveBack）每个商品显示"退款/售后"
 */
public class ZYOrderAdapter extends BaseQuickAdapter<ZYOrderDetailsBean.DataBean.OrderitemListBean, BaseViewHolder> {
    /**
     * Starts false, so the button stays hidden until the screen calls setCanGiveBack(true).
     */
    private boolean canGiveBack = false;

    public ZYOrderAdapter(int layoutResId, @Nullable List<ZYOrderDetailsBean.DataBean.OrderitemListBean> data) {
        super(layoutResId, data);
    }

    public void setCanGiveBack(boolean canGiveBack) {
        this.canGiveBack = canGiveBack;
        // The flag is read only in convert, so without a full refresh the rows already on screen
        // would keep their old button state.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ZYOrderDetailsBean.DataBean.OrderitemListBean item) {
        // productPicture 是逗号分隔的图片地址，取第一张
        Glide.with(mContext).load(item.getProductPicture().split(",")[0]).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_biaoti, item.getProductName())
                .setText(R.id.tv_jine, "¥" + Tools.getNumber(item.getProductPriceShow()))
                .setText(R.id.tv_count, "x" + item.getCount());
        // GONE removes the button's space from the row; it is set on every bind because rows are
        // reused.
        helper.getView(R.id.amuiTextivew_back).setVisibility(canGiveBack ? View.VISIBLE : View.GONE);
        // The tap goes to the owning screen's item-child-click listener; a GONE view receives no
        // taps, so only visible buttons report.
        helper.addOnClickListener(R.id.amuiTextivew_back);
    }
}
