/*
 * Fills one row of a consulting list for each record. Glide loads the record's picture into
 * iv_tupian, drawing a 0.2-size thumbnail first, and the row then shows the title, the add time
 * passed through TimeUtils.format with false, and the page view count.
 */
package io.dcloud.H5C4E29E6.ui.home.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;

public class ConsultingAdapter extends BaseQuickAdapter<ConsuBean.DataBean.RecordsBean, BaseViewHolder> {

    public ConsultingAdapter(int layoutResId, @Nullable List<ConsuBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsuBean.DataBean.RecordsBean item) {
        Glide.with(mContext)
                .load(item.getPictures()).thumbnail(0.2f)
                .into((ImageView) helper.getView(R.id.iv_tupian));
        // Appending "" to the page views makes the value a String, so the CharSequence overload of
        // setText shows the count instead of reading a number as a string resource id.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_shijian, TimeUtils.format(item.getAddTime(), false))
                .setText(R.id.tv_jilu, item.getPageViews() + "");
    }
}
