/*
 * Fills each cart row from a ShoppingCartBean and keeps its checkbox in step with the bean's check
 * flag.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.ShoppingCartBean;

import java.util.List;

/**
 * 购物车商品（本地数据）
 */
public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean, BaseViewHolder> {

    public ShoppingCartAdapter(int layoutResId, @Nullable List<ShoppingCartBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean item) {
        helper.setText(R.id.tv_name, item.getMingcheng())
                .setText(R.id.tv_xiangou, item.getXiangou())
                .setText(R.id.tv_jine, item.getJine())
                .setText(R.id.tv_yuguzhuan, item.getYuguzhuan())
                .setText(R.id.tv_count, item.getShuliang());
        CheckBox checkBox = helper.getView(R.id.check_box_goods);
        // Rows are reused, so the checked state is reset from the bean on every bind.
        checkBox.setChecked(item.isCheck());
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // above does not write back to the bean.
        checkBox.setOnClickListener(v -> item.setCheck(checkBox.isChecked()));
    }
}
