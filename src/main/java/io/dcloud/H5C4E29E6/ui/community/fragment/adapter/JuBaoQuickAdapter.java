/*
 * Shows each string of the list as the text of one row, in list order, with no click handling of
 * its own.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;

import java.util.List;

public class JuBaoQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public JuBaoQuickAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_jubao_content, item);
    }
}
