/*
 * Binds each self-run mall order to a card. The card shows the shop name, the total item count and
 * the paid amount, a status label, and two action buttons whose text and style depend on the order
 * status. It also holds a nested list of the order's line items. Taps on the cancel button, the
 * action button and the shop name go to the outer adapter's item-child click listener. A tap on
 * any line item opens the order screen for this order's id.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.activity.ZYOrderActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.TimeUtils;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

public class FrgMyOrderOneAdapter extends BaseQuickAdapter<OrderMallZYBean.DataBean.RecordsBean, BaseViewHolder> {

    private final String TAG = "FrgMyOrderOneAdapter";

    public FrgMyOrderOneAdapter(int layoutResId, List<OrderMallZYBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMallZYBean.DataBean.RecordsBean item) {
        // Adds up count over every line item, so counts 2 and 3 give "共5件商品". getOrderitemList
        // must not be null, or the loop throws.
        List<OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean> orderitemList = item.getOrderitemList();
        int i = 0;
        for (int j = 0; j < orderitemList.size(); j++) {
            int count = orderitemList.get(j).getCount();
            i = i + count;
        }
        helper.setText(R.id.tv_name, item.getShopName()).setText(R.id.tv_shifukuan, "共" + i + "件商品，"+"合计:"+"\u00a5" +Tools.getNumber(String.valueOf(item.getPaypriceShow())));

        TextView tv_zhuangtai = helper.getView(R.id.tv_zhuangtai);
        TextView tv_cancle = helper.getView(R.id.tv_cancle);
        TextView tv_pay = helper.getView(R.id.tv_pay);

        // The cancel button shows only for statuses 1 and 4. For status 4 it is relabelled below
        // to view logistics.
        switch (item.getOrderStatus()) {
            case 1://1等待付款
            case 4://4待评价
                tv_cancle.setVisibility(View.VISIBLE);
                break;
                //历史订单不显示取消订单
            default:
                tv_cancle.setVisibility(View.GONE);
                break;
        }


        // Defaults are grey text and a grey stroke. Statuses 1 to 4 switch both to the button
        // colour and the blue stroke, while 5, 6, 7 and unknown statuses keep the defaults.
        int text = R.color.color9;
        int pic = R.drawable.shape_corners100_hui_stroke1;
        switch (item.getOrderStatus()) {
            case 1:
                tv_zhuangtai.setText("等待买家付款");
                tv_cancle.setText("取消订单");
                text = R.color.button;
                tv_pay.setText("立即支付");
                pic = R.drawable.shape_corners100_blue_stroke1;
                break;
            case 2:
                tv_zhuangtai.setText("待发货");
                text = R.color.button;
                tv_pay.setText("查看详情");
                pic = R.drawable.shape_corners100_blue_stroke1;
                break;
            case 3:
                text = R.color.button;
                tv_zhuangtai.setText("待收货");
                pic = R.drawable.shape_corners100_blue_stroke1;
                tv_pay.setText("确认收货");
                break;
            case 4:
                text = R.color.button;
                tv_zhuangtai.setText("待评价");
                tv_pay.setText("立即评价");
                tv_cancle.setText("查看物流");
                pic = R.drawable.shape_corners100_blue_stroke1;
                break;
            case 5:
                tv_pay.setText("删除订单");
                text = R.color.color9;
                tv_zhuangtai.setText("已完成");
                break;
            case 6:
                tv_pay.setText("删除订单");
                text = R.color.color9;
                String currentStringTime = TimeUtils.ms2Date(System.currentTimeMillis());
                String createStringTiem = item.getAddtime();
                // For cancelled orders, the current time is compared with the order's add time. A
                // difference of one day or more, as TimeUtils counts it, shows the closed label; a
                // difference of 0 shows the cancelled label.
                int countDays = TimeUtils.getTimeDiffDay( currentStringTime, createStringTiem);
                LogUtils.e(TAG,"currentStringTime="+currentStringTime+" createStringTiem="+createStringTiem+" 之间差了"+countDays+"  天");
                if (countDays >= 1) {//超过一天变成已关闭
                    tv_zhuangtai.setText("已关闭");
                } else {
                    tv_zhuangtai.setText("已取消");
                }
                break;
            // Status 7 shows the detail label; the server deletes only statuses 5 and 6.
            case 7:
                tv_pay.setText("查看详情");
                tv_zhuangtai.setText("已退款");
                break;
            default:
                break;
        }
        // Applied after the switch, so every status, including unlisted ones, ends with a
        // background and a text colour.
        tv_pay.setBackgroundResource(pic);
        tv_pay.setTextColor(ContextCompat.getColor(mContext, text));

        // A new inner adapter is built on each bind and given this order's items. Nested scrolling
        // is turned off, so scrolling is left to the outer list.
        RecyclerView two = helper.getView(R.id.rv_two);
        two.setHasFixedSize(true);
        two.setNestedScrollingEnabled(false);
        two.setLayoutManager(new LinearLayoutManager(mContext));
        FrgMyOrderTwoAdapter a2 = new FrgMyOrderTwoAdapter(R.layout.item_my_order_zy_two, null);
        two.setAdapter(a2);
        a2.setNewData(item.getOrderitemList());
        // The lambda captures the order bound now, so a tap on any item row opens ZYOrderActivity
        // with that order's id under the "id" extra.
        a2.setOnItemClickListener((adapter, view, position) -> {

            mContext.startActivity(new Intent(mContext, ZYOrderActivity.class)
                    .putExtra("id", item.getId())
            );
        });
        helper.addOnClickListener(R.id.tv_cancle);
        helper.addOnClickListener(R.id.tv_pay);
        helper.addOnClickListener(R.id.tv_name);
    }
}
