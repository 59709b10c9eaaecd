/*
 * Shows a list of dated groups. Each group nests a second list that is built during the row bind
 * and holds one hard-coded reminder message. The outer bean supplies only the time text, and none
 * of the nested message text comes from it.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OffCommOneBean;

import java.util.ArrayList;
import java.util.List;

public class OffCommOneAdapter extends BaseQuickAdapter<OffCommOneBean,BaseViewHolder> {

    private List<OffCommOneBean.ListBean> listBeans;
    private OffCommOneBean.ListBean off ;
    public OffCommOneAdapter(int layoutResId, @Nullable List<OffCommOneBean> data) {
        super(layoutResId, data);
        listBeans = new ArrayList<>();
    }

    /**
     * Every bind starts a fresh listBeans with one fixed message and gives that list to a new
     * inner adapter. The inner list therefore holds only this row's message.
     */
    @Override
    protected void convert(BaseViewHolder helper, OffCommOneBean item) {
        helper.setText(R.id.tv_shijian,item.getShijian());
        listBeans = new ArrayList<>();
        off = new OffCommOneBean.ListBean();
        off.setXinxi("您的新人专享券0元购商品即将失效，请及时使用！");
        off.setShijian(" 12:53");
        off.setXinxitwo("送你一份免费商品，记得及时领取哦~活动即将结束！速戳>>");
        listBeans.add(off);

        RecyclerView rv_two=helper.getView(R.id.rv_two);
        // The inner list has a fixed size and does not scroll on its own, so it moves with the
        // outer list. A new layout manager and a new adapter are created on every bind.
        rv_two.setHasFixedSize(true);
        rv_two.setNestedScrollingEnabled(false);
        rv_two.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner adapter starts with no data and is filled by setNewData after it is attached,
        // so it draws the single message on its first layout.
        OffCommTwoAdapter offCommTwoAdapter=new OffCommTwoAdapter(R.layout.item_comm_two,null);
        rv_two.setAdapter(offCommTwoAdapter);
        offCommTwoAdapter.setNewData(listBeans);
    }
}
