/*
 * Binds each PrivateBean.DataBean in the list held by BaseQuickAdapter to a row of the caller's
 * layout, showing only the item's title.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.PrivateBean;

import java.util.List;

public class PrivateAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PrivateBean.DataBean, BaseViewHolder> {
    public PrivateAdapter(int layoutResId, List<PrivateBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivateBean.DataBean item) {
        // The layout passed to the constructor must contain tv_private_item.
        helper.setText(R.id.tv_private_item, item.getTitle());

    }


}
