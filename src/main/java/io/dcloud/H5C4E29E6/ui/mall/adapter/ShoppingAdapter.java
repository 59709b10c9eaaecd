/*
 * Binds cart groups, one per merchant. Each group shows the merchant name, a nested list of that
 * merchant's items and a group checkbox. Ticking the group box sets the same selection on all of
 * the group's items, rebinds every group and posts a CarSelectRefreshEvent so listeners elsewhere
 * can recompute the selection. A tap on an item opens its detail page, and a tap on the merchant
 * name is passed to the adapter's child-click listener. The group amount is always shown as ¥0
 * here.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.activity.GoodsDetailsActivity;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingBean;
import io.dcloud.H5C4E29E6.ui.mall.event.CarSelectRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingAdapter extends BaseQuickAdapter<ShoppingBean.DataBean, BaseViewHolder> {

    public ShoppingAdapter(int layoutResId, @Nullable List<ShoppingBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getMerchant().getName());
        helper.setText(R.id.tv_jine, "¥0");

        RecyclerView mRecyclerViewTwo = helper.getView(R.id.rv_two);
        mRecyclerViewTwo.setHasFixedSize(true);
        mRecyclerViewTwo.setNestedScrollingEnabled(false);
        mRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is built on every bind and filled with this group's item list.
        ShoppingCartTwoAdapter mShopCartTwoAdapter = new ShoppingCartTwoAdapter(R.layout.item_shopping_cart, null);
        mRecyclerViewTwo.setAdapter(mShopCartTwoAdapter);
        mShopCartTwoAdapter.setNewData(item.getList());
        mShopCartTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(helper.getConvertView().getContext(), GoodsDetailsActivity.class);
            // The product id of the tapped item is passed to the detail screen as "goodsId".
            intent.putExtra("goodsId", mShopCartTwoAdapter.getData().get(position).getProduct().getId());
            helper.getConvertView().getContext().startActivity(intent);
        });

        CheckBox checkBox = helper.getView(R.id.check_box);

        // The box is restored from the bean. The click listener below does not fire on this call,
        // because setChecked triggers checked-change listeners but not click listeners.
        checkBox.setChecked(item.isCheckBox());

        checkBox.setOnClickListener(view -> {

            // When the click listener runs, the box has already toggled, so isChecked() returns
            // the new state chosen by the user.
            if (!checkBox.isChecked()) {
                checkBox.setChecked(false);
                item.setCheckBox(false);
                for (int i = 0; i < item.getList().size(); i++) {
                    item.getList().get(i).setCheckBox(false);
                }
            } else {
                checkBox.setChecked(true);
                item.setCheckBox(true);
                for (int i = 0; i < item.getList().size(); i++) {
                    item.getList().get(i).setCheckBox(true);
                }
            }
            // Rebinding all groups rebuilds each inner adapter, so item checkboxes pick up the new
            // group selection.
            notifyDataSetChanged();
            EventBus.getDefault().post(new CarSelectRefreshEvent());
        });
        // Taps on the merchant name are reported through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_name);
    }
}
