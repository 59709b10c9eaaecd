/*
 * Binds each followed-user record to a row: a circular avatar loaded through Glide with a default
 * image on error, the nickname, and the add time when present. A follow button gets its visibility
 * from isMySelf and its label from the mutual flag.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FlowBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;

/**
 * 关注
 */
public class FlowQuickAdapter extends BaseQuickAdapter<FlowBean.DataBean.RecordsBean, BaseViewHolder> {
    private boolean isMySelf;

    public FlowQuickAdapter(int layoutResId, List<FlowBean.DataBean.RecordsBean> data, boolean isMySelf) {
        super(layoutResId, data);
        this.isMySelf = isMySelf;

    }

    @Override
    protected void convert(BaseViewHolder helper, FlowBean.DataBean.RecordsBean item) {
        Glide.with(mContext).load(item.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_head_icon));
        helper.setText(R.id.tv_flow_nikename, item.getNickName());
        // A missing or empty add time hides the time view; a present one shows it again.
        if (item.getAddTime() != null && !TextUtils.isEmpty(item.getAddTime())) {
            helper.setText(R.id.tv_intruduct, TimeUtils.format(item.getAddTime(), true));
            helper.getView(R.id.tv_intruduct).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_intruduct).setVisibility(View.GONE);
        }
        TextView tvfollow = helper.getView(R.id.tv_follow_status);
        // The button is shown only when isMySelf is true, and it is set on every bind so recycled
        // rows don't keep another row's state.
        if (isMySelf) {
            tvfollow.setVisibility(View.VISIBLE);
        }else{
            tvfollow.setVisibility(View.GONE);
        }
        // Mutual 0 reads as already followed and 1 as mutual following; the background is not
        // changed here, and other values keep the previous label.
        if (item.getMutual() == 0) {
            tvfollow.setText("已关注");
        } else if (item.getMutual() == 1) {
            tvfollow.setText("互相关注");
        }

        // Both the follow button and the avatar report through the adapter's item-child click
        // callback.
        helper.addOnClickListener(R.id.tv_follow_status,R.id.iv_head_icon);
    }
}
