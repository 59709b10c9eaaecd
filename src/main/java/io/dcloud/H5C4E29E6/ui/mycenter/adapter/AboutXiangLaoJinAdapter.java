/*
 * Binds each record to a one-line title row, putting "Q" and the holder's zero-based position
 * before the title, so a record at position 2 with title T shows "Q2: T".
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.home.bean.ConsuBean;

public class AboutXiangLaoJinAdapter extends BaseQuickAdapter<ConsuBean.DataBean.RecordsBean , BaseViewHolder> {


    public AboutXiangLaoJinAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsuBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_article_title_name,"Q"+helper.getPosition()+": "+item.getTitle());
    }
}
