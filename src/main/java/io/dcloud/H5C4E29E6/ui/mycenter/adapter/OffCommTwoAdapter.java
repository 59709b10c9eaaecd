/*
 * Binds one reminder message into a nested list row by copying its main text, time and second line
 * into three text views.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OffCommOneBean;

import java.util.List;

public class OffCommTwoAdapter extends BaseQuickAdapter<OffCommOneBean.ListBean,BaseViewHolder> {
    public OffCommTwoAdapter(int layoutResId, @Nullable List<OffCommOneBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OffCommOneBean.ListBean item) {
        helper.setText(R.id.tv_xinxi,item.getXinxi())
                .setText(R.id.tv_shijian,item.getShijian())
                .setText(R.id.tv_xinxi2,item.getXinxitwo());
    }
}
