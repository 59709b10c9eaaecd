/*
 * Binds each follower record to a row with a circular Glide avatar, the nickname, a non-blank
 * introduction and a follow button labelled from the record's mutual flag. A full bind runs
 * convert. A bind carrying payloads restyles only the follow button, so a follow change can update
 * one row.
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
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

public class FensQuickAdapter extends BaseQuickAdapter<FensBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Set once by the constructor; it decides for every row whether the follow button is visible.
     */
    private boolean isMySelf;

    public FensQuickAdapter(int layoutResId, List<FensBean.DataBean.RecordsBean> data, boolean isMySelf) {
        super(layoutResId, data);
        this.isMySelf = isMySelf;

    }

    @Override
    protected void convert(BaseViewHolder helper, FensBean.DataBean.RecordsBean item) {
        Glide.with(mContext).load(item.getHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_head_icon));
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // A blank introduction hides its view; a non-blank one shows it again.
        if (item.getIntroduction() != null && !TextUtils.isEmpty(item.getIntroduction())) {
            helper.setText(R.id.tv_change_fens_time, item.getIntroduction());
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.GONE);
        }
        TextView tvfollow = helper.getView(R.id.tv_follow_status);
        // Visibility is set both ways on each bind because recycled rows keep the state of the
        // record they showed before.
        if (isMySelf) {
            tvfollow.setVisibility(View.VISIBLE);

        }else{
            tvfollow.setVisibility(View.GONE);
        }

        // A mutual value of 0 shows a follow-back label on the unselected background, and 1 shows
        // mutual following on the selected one; any other value leaves the text and background as
        // they were.
        if (item.getMutual() == 0) {
            tvfollow.setText("回关");
            tvfollow.setBackgroundResource(R.drawable.foucs_no_shape);
        } else if (item.getMutual() == 1) {
            tvfollow.setText("互相关注");
            tvfollow.setBackgroundResource(R.drawable.foucs_yes_shape);
        }

        // Registers the avatar and follow button with the adapter's item-child click callback,
        // where the host tells them apart by view id.
        helper.addOnClickListener(R.id.iv_head_icon, R.id.tv_follow_status);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // An empty payload list only logs; a non-empty one re-reads the record at this position
        // and restyles the follow button with the same rules as convert.
        if (payloads.isEmpty()) {
            LogUtils.e(TAG,"要刷新数据了000000000");
        }else{
            String content = (String) payloads.get(0);
            FensBean.DataBean.RecordsBean dataBean = getData().get(position);
            TextView tvFous = (TextView) holder.getView(R.id.tv_follow_status);
            if (isMySelf) {
                tvFous.setVisibility(View.VISIBLE);

            }else{
                tvFous.setVisibility(View.GONE);
            }
            if (dataBean.getMutual() == 0) {
                tvFous.setText("回关");
                tvFous.setBackgroundResource(R.drawable.foucs_no_shape);
            } else if (dataBean.getMutual() == 1) {
                tvFous.setText("互相关注");
                tvFous.setBackgroundResource(R.drawable.foucs_yes_shape);
            }

        }

    }
}
