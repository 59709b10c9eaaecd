/*
 * Binds notification records to rows that show the actor's round avatar, name, relative time, text
 * and an optional picture. The avatar and the row container are registered as clickable children,
 * so the owning screen decides what a tap does.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensMessageBean;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;
import io.dcloud.H5C4E29E6.utils.TimeUtils;

import java.util.List;

public class ArugmentMessageQuickAdapter extends BaseQuickAdapter<FensMessageBean.DataBean.RecordsBean, BaseViewHolder> {
    private boolean isMySelf;

    public ArugmentMessageQuickAdapter(int layoutResId, List<FensMessageBean.DataBean.RecordsBean> data, boolean isMySelf) {
        super(layoutResId, data);
        this.isMySelf = isMySelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, FensMessageBean.DataBean.RecordsBean item) {

        // The avatar is circle-cropped and falls back to the default head image when loading
        // fails; a 0.2 thumbnail shows first.
        Glide.with(mContext).
                load(item.getActionUserHeadUrl())
                .apply(new RequestOptionsStrategy().error(R.drawable.wd_morentouxiang).circleCrop())
                .thumbnail(0.2f).into((ImageView) helper.getView(R.id.iv_head_icon));
        helper.setText(R.id.tv_nick_name, item.getActionUserName());
        // Both branches set visibility because row views are recycled. The time is formatted by
        // TimeUtils and followed by the " · 回复" suffix.
        if (item.getCreateTime() != null && !TextUtils.isEmpty(item.getCreateTime())) {
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_change_fens_time, TimeUtils.format(item.getCreateTime(), true)+" · 回复");
        }else{
            helper.getView(R.id.tv_change_fens_time).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_argument_content,item.getContent());
        ImageView pic = helper.getView(R.id.iv_dongtai_pic);
        // The picture view appears only when the record has a non-empty pic URL, which keeps a
        // recycled row from showing an old image slot.
        if(item.getPic()!=null&& !TextUtils.isEmpty(item.getPic())){
            pic.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getPic()).into(pic);
        } else {
            pic.setVisibility(View.GONE);
        }
        // Registers these two child ids so the item-child click listener set by the host receives
        // taps on them.
        helper.addOnClickListener(R.id.ll_argument,R.id.iv_head_icon);


    }
}
