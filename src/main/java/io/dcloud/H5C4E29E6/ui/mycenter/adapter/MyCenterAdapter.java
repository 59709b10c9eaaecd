/*
 * Takes only a data list and has an empty convert, so it binds nothing for any item and serves
 * only content added around the rows.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的页面的Adapter：列表只有头部（addHeaderView），没有数据行
 */
public class MyCenterAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MyCenterAdapter(List<Object> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
