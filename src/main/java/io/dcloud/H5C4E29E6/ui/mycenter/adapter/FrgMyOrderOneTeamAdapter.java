/*
 * Binds one order row. It sums the product quantities, maps the numeric status to a label, and
 * fills in the shop name, time and total. It then fills a nested list of the order's products
 * using FrgMyOrderTwoAdapter.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OrderMallZYBean;
import io.dcloud.H5C4E29E6.utils.Tools;

import java.util.List;

/**
 * 团队订单（畅享专区）的Adapter：只展示，没有操作按钮
 */
public class FrgMyOrderOneTeamAdapter extends BaseQuickAdapter<OrderMallZYBean.DataBean.RecordsBean, BaseViewHolder> {

    public FrgMyOrderOneTeamAdapter(int layoutResId, List<OrderMallZYBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMallZYBean.DataBean.RecordsBean item) {
        List<OrderMallZYBean.DataBean.RecordsBean.OrderitemListBean> orderitemList = item.getOrderitemList();
        // Total quantity across all product lines; for example, counts 2 and 3 give "共5件商品". A
        // null list leaves the total at 0.
        int i = 0;
        if (orderitemList != null) {
            for (int j = 0; j < orderitemList.size(); j++) {
                i = i + orderitemList.get(j).getCount();
            }
        }
        String zhuangtai = "";
        // Statuses 1 to 7 map to labels; any other value leaves the status text empty.
        switch (item.getOrderStatus()) {
            case 1:
                zhuangtai = "等待买家付款";
                break;
            case 2:
                zhuangtai = "待发货";
                break;
            case 3:
                zhuangtai = "待收货";
                break;
            case 4:
                zhuangtai = "待评价";
                break;
            case 5:
                zhuangtai = "已完成";
                break;
            case 6:
                zhuangtai = "已取消";
                break;
            case 7:
                zhuangtai = "已退款";
                break;
        }
        helper.setText(R.id.tv_name, item.getShopName())
                .setText(R.id.tv_zhuangtai, zhuangtai)
                .setText(R.id.tv_shijian, item.getAddtime())
                .setText(R.id.tv_shifukuan, "共" + i + "件商品，" + "合计:" + "\u00a5" + Tools.getNumber(String.valueOf(item.getPaypriceShow())));

        RecyclerView two = helper.getView(R.id.rv_two);
        // Nested scrolling is off so the inner list moves with the outer list instead of scrolling
        // on its own.
        two.setNestedScrollingEnabled(false);
        two.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // order's products.
        FrgMyOrderTwoAdapter a2 = new FrgMyOrderTwoAdapter(R.layout.item_my_order_zy_two, orderitemList);
        two.setAdapter(a2);
    }
}
