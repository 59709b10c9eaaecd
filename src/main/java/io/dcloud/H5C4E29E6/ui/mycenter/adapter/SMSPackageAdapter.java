/*
 * Shows SMS package options. The selected row is highlighted in dark blue with a blue border, and
 * all other rows are drawn in grey. setSelectedTextColor records the chosen position and redraws
 * every row, and convert compares each row's layout position with it.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SMSPackageBean;

import java.util.List;

public class SMSPackageAdapter extends BaseQuickAdapter<SMSPackageBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int oldPosition;

    public SMSPackageAdapter(int layoutResId, @Nullable List<SMSPackageBean> data) {
        super(layoutResId, data);
    }

    public void setSelectedTextColor(int position) {
        oldPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SMSPackageBean item) {
        helper.setText(R.id.tv_yuan, item.getYuan())
                .setText(R.id.tv_tiaoshu, item.getTiaoshu());
        // Both branches set the colours and the background, because a recycled row may still carry
        // the other state.
        if (oldPosition == helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_yuan, mContext.getResources().getColor(R.color.dark_blue))
                    .setTextColor(R.id.tv_tiaoshu, mContext.getResources().getColor(R.color.dark_blue))
                    .setBackgroundRes(R.id.ll_zongbuju,R.drawable.bg_lanse_sibianxian);
        }else {
            helper.setTextColor(R.id.tv_yuan, mContext.getResources().getColor(R.color.color9))
                    .setTextColor(R.id.tv_tiaoshu, mContext.getResources().getColor(R.color.color9))
                    .setBackgroundRes(R.id.ll_zongbuju,R.drawable.bg_sibianxian);
        }

    }
}
