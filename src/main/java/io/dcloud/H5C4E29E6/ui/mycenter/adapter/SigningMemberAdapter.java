/*
 * Binds signed team members: a round avatar, nickname, masked phone number, join time and this
 * month's order count.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyTeamListBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

/**
 * 签约成员的Adapter
 */
public class SigningMemberAdapter extends BaseQuickAdapter<MyTeamListBean.DataBean.RecordsBean, BaseViewHolder> {
    public SigningMemberAdapter(int layoutResId, @Nullable List<MyTeamListBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamListBean.DataBean.RecordsBean item) {
        // An empty head URL skips loading and shows the default avatar instead.
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            Glide.with(mContext).load(item.getHeadUrl())
                    .apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                    .thumbnail(0.2f)
                    .into((ImageView) helper.getView(R.id.iv_pic));
        } else {
            // Clearing cancels any Glide load still aimed at this recycled view, so that load
            // cannot replace the default avatar set next.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_pic));
            helper.setImageResource(R.id.iv_pic, R.drawable.wd_morentouxiang);
        }

        // The phone number keeps its first and last three characters around five stars, whatever
        // the length of the middle: "12345678901" becomes "123*****901".
        String phone = item.getTelephone();
        String start = phone.substring(0, 3);
        String end = phone.substring(phone.length() - 3, phone.length());
        // A null or empty monthly order count is shown as "0".
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_phone, start + "*****" + end)
                .setText(R.id.tv_shijian, item.getCreateTime())
                .setText(R.id.tv_1, TextUtils.isEmpty(item.getOrderNumInMonth()) ? "0" : item.getOrderNumInMonth());
    }


}
