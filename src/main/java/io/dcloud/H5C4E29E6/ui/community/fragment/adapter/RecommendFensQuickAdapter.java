/*
 * Binds one RecordsBean per row: a circle-cropped avatar, the nickname, an optional introduction,
 * and one of two action views picked by the constructor flag isRemmondFens. Clicks on the avatar
 * and on both action views are registered as child clicks. A child-click listener set on the
 * adapter receives them and decides what follows.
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
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.RecommendFensBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.RequestOptionsStrategy;

import java.util.List;

public class RecommendFensQuickAdapter extends BaseQuickAdapter<RecommendFensBean.DataBean.RecordsBean, BaseViewHolder> {
    private boolean isRemmondFens;
    public RecommendFensQuickAdapter(int layoutResId, List<RecommendFensBean.DataBean.RecordsBean> data,boolean isRemmondFens) {
        super(layoutResId, data);
        this.isRemmondFens=isRemmondFens;
    }
    @Override
    protected void convert(BaseViewHolder helper, RecommendFensBean.DataBean.RecordsBean item) {
        ImageView iv_head_icon=helper.getView(R.id.iv_head_icon);
        Glide.with(mContext).load(item.getHeadUrl())
                .apply(new RequestOptionsStrategy()
                        .error(R.drawable.wd_morentouxiang)
                        .circleCrop()
                )
                .thumbnail(0.2f)
                .into(iv_head_icon);
        helper.setText(R.id.tv_nick_name,item.getNickName());
        // The intro view is shown when there is text and hidden when there is none.
        if (item.getIntroduction()!=null && !TextUtils.isEmpty(item.getIntroduction())){
            helper.setText(R.id.tv_contrudct,item.getIntroduction());
            helper.getView(R.id.tv_contrudct).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_contrudct).setVisibility(View.GONE);
        }
        TextView recommendFoucsStatus=helper.getView(R.id.tv_follow_status);
        TextView fensRemoveStatus=helper.getView(R.id.tv_remove_black);
        // The flag is fixed for the adapter's life. True shows tv_follow_status with the same text
        // and foucs_no_shape background for every item; false shows tv_remove_black instead.
        if (isRemmondFens){
            recommendFoucsStatus.setVisibility(View.VISIBLE);
            fensRemoveStatus.setVisibility(View.GONE);
            item.getMutual();
            recommendFoucsStatus.setText("关注");
            recommendFoucsStatus.setBackgroundResource(R.drawable.foucs_no_shape);
        }else{
            recommendFoucsStatus.setVisibility(View.GONE);
            fensRemoveStatus.setVisibility(View.VISIBLE);
        }
        // Registers the three ids with BaseQuickAdapter's child-click handling.
        helper.addOnClickListener(R.id.iv_head_icon,R.id.tv_follow_status,R.id.tv_remove_black);

    }
    /**
     * Runs the normal super bind first. An empty payload list only writes a log line; otherwise
     * the first payload is cast to String, so a payload that is not a String throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()){
            LogUtils.e(TAG,"要刷新数据了000000000");
        }else{
            String payload = (String) payloads.get(0);
            RecommendFensBean.DataBean.RecordsBean item=getData().get(position);
        }
    }
}
