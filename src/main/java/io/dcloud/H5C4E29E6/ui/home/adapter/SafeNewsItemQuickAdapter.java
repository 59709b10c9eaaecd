/*
 * Renders a horizontal-style row of title chips, one per SafeNewsTitleBean.DataBean, where the
 * item's checked flag alone decides how the chip looks. Selection state lives in the data items,
 * so a caller changing the selection has to update the flags and refresh the adapter.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.SafeNewsTitleBean;

import java.util.List;

public class SafeNewsItemQuickAdapter extends BaseQuickAdapter<SafeNewsTitleBean.DataBean, BaseViewHolder> {


    public SafeNewsItemQuickAdapter(int layoutResId, @Nullable List<SafeNewsTitleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SafeNewsTitleBean.DataBean item) {
        helper.setText(R.id.safe_new_title, item.getName());
        TextView tv = helper.getView(R.id.safe_new_title);
        // Both branches set the background and the text colour because recycled holders keep the
        // previous item's look. Checked chips use safe_news_checked with white text, and the
        // others use safe_news_normal with #0044FE text.
        if (item.isChecked()) {
            tv.setBackgroundResource(R.drawable.safe_news_checked);
            tv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tv.setBackgroundResource(R.drawable.safe_news_normal);
            tv.setTextColor(Color.parseColor("#0044FE"));
        }
    }



}
