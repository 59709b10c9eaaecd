/*
 * Shows each search-word string as the text of the row's single TextView.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;

import java.util.List;

public class SearchWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchWordAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName,item);

    }
}
