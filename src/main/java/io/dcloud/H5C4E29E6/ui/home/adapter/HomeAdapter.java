/*
 * Wraps a list of arbitrary objects in a BaseQuickAdapter built from the data alone, with no
 * layout resource id passed to the superclass.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public HomeAdapter(List<Object> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
