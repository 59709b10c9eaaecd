package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensMessageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;

/**
 * 动态消息  粉丝
 */
public class FensMessageQuickAdapter extends BaseQuickAdapter<FensMessageBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Stored but never read in this class; the follow button is always hidden here.
     */
    private boolean isMySelf;

    public FensMessageQuickAdapter(int layoutResId, List<FensMessageBean.DataBean.RecordsBean> data, boolean isMySelf) {
        super(layoutResId, data);
        this.isMySelf = isMySelf;

    }

    @Override
    protected void convert(BaseViewHolder helper, FensMessageBean.DataBean.RecordsBean item) {
        Glide.with(mContext).load(item.getActionUserHeadUrl()).apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_head_icon));
        helper.setText(R.id.tv_nick_name2_name, item.getActionUserName());

        // A missing or empty time hides the row's time view, and a time shows it again.
        if (item.getCreateTime() != null && !TextUtils.isEmpty(item.getCreateTime())) {
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_change_fens_time, TimeUtils.format(item.getCreateTime(), true));
        } else {
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.GONE);
        }
        TextView tvfollow = helper.getView(R.id.tv_follow_status);
        tvfollow.setVisibility(View.GONE);


        // A picture marks a like on a post and shows its thumbnail; without one the record reads
        // as a new follower. The picture view is shown for a like and hidden otherwise.
        if (item.getPic() != null && !TextUtils.isEmpty(item.getPic())) {
            ImageView imageView = helper.getView(R.id.iv_dongtai_pic);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getPic()).into(imageView);
            helper.setText(R.id.tv_nick_name, "赞了你的动态");
        } else {
            helper.getView(R.id.iv_dongtai_pic).setVisibility(View.GONE);
            helper.setText(R.id.tv_nick_name, "开始关注你了");
        }
        // Both the avatar and the whole row report clicks to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.iv_head_icon, R.id.ll_lay_view);
    }
}
