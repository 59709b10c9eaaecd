/*
 * Binds each community notice record to a row with its title, formatted creation time,
 * introduction and cover picture, and exposes the row's layout for clicks.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.CommunityMessageBean;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;

/***
 * 社区消息
 */
public class MessageCommunityQuickAdapter extends BaseQuickAdapter<CommunityMessageBean.DataBean.RecordsBean, BaseViewHolder> {
    public MessageCommunityQuickAdapter(int layoutResId, List<CommunityMessageBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityMessageBean.DataBean.RecordsBean item) {
        holder.setText(R.id.tv_notice_title,item.getTitle());
        holder.setText(R.id.tv_notice_time,TimeUtils.format(item.getCreateTime(),true));
        holder.setText(R.id.tv_notice_content,item.getIntroduction());
        // The cover is loaded with no error image or request options, unlike the avatars in the
        // other lists.
        Glide.with(mContext).load(item.getCoverPicture()).into((ImageView) holder.getView(R.id.iv_message_pic));
        // Taps on the notice layout reach the adapter's item-child click callback.
        holder.addOnClickListener(R.id.ll_frsit_community_notice);
    }
}
