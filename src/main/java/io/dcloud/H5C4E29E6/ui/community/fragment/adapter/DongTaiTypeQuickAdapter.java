package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.DongTaiBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.widget.GlideRoundTransform;

import java.util.List;

/**
 * 社区界面的动态类型列表
 */
public class DongTaiTypeQuickAdapter extends BaseQuickAdapter<DongTaiBean.DataBean, BaseViewHolder> {
    /**
     * Shows post-type tabs as a name and a logo with rounded corners, and marks the selected tab
     * with an indicator view and bold text. A notify with a payload updates only the selection
     * styling of the row.
     */
    public DongTaiTypeQuickAdapter(int itemType, List<DongTaiBean.DataBean> data) {
        super(itemType, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DongTaiBean.DataBean item) {
        helper.setText(R.id.tv_dongtai_name, item.getName());
        // GlideRoundTransform rounds the logo corners with a radius argument of 5, and a 0.2
        // thumbnail loads first.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptionsStrategy().transform(new GlideRoundTransform(mContext, 5))).thumbnail(0.2f).into(((ImageView) helper.getView(R.id.iv_dongtai_picture)));
        TextView textview = helper.getView(R.id.tv_dongtai_name);
        TextPaint textPaint = textview.getPaint();
        // Both branches reset the indicator and bold flag because rows are recycled; the full bind
        // leaves the text size as it is.
        if (item.isSelected()) {
            helper.getView(R.id.view_select).setVisibility(View.VISIBLE);
            textPaint.setFakeBoldText(true);
        } else {
            helper.getView(R.id.view_select).setVisibility(View.GONE);
            textPaint.setFakeBoldText(false);
        }
    }

    /**
     * Any non-empty payload re-applies selection from the record at this position without
     * reloading the logo.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            LogUtils.e(TAG, "要刷新数据了000000000");
        } else {
            DongTaiBean.DataBean dataBean = getData().get(position);
            TextView textview = holder.getView(R.id.tv_dongtai_name);
            TextPaint textPaint = textview.getPaint();
            if (dataBean.isSelected()) {
                holder.getView(R.id.view_select).setVisibility(View.VISIBLE);
                // The payload path also changes size: 16 when selected and 14 otherwise, together
                // with the indicator and bold text.
                textview.setTextSize(16);
                textPaint.setFakeBoldText(true);
            } else {
                holder.getView(R.id.view_select).setVisibility(View.GONE);
                textview.setTextSize(14);
                textPaint.setFakeBoldText(false);

            }
        }

    }
}
