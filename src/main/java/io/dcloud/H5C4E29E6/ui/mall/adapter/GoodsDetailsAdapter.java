/*
 * Adapter over a plain Object list, built without a layout id; its convert step sets nothing on
 * the row.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsDetailsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public GoodsDetailsAdapter( @Nullable List<Object> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
