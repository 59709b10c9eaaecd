/*
 * Shows each PoiItem's title in tv_poi_show of the given row layout; every other part of row
 * handling comes from BaseQuickAdapter.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;

import java.util.List;

public class PoiQuickAdapter  extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public PoiQuickAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
       helper.setText(R.id.tv_poi_show,item.getTitle());
    }
}
