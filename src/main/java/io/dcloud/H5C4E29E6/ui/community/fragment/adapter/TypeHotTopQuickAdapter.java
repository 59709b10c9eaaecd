/*
 * Lists HotTopBean items by title and shows iv_hot_top_select only for items whose isSelected is
 * set. Selection state lives on the bean, so a caller flips isSelected and then notifies the
 * adapter, with or without a payload.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.HotTopBean;
import io.dcloud.H5C4E29E6.utils.LogUtils;

import java.util.List;

public class TypeHotTopQuickAdapter extends BaseQuickAdapter<HotTopBean.DataBean, BaseViewHolder> {

    public TypeHotTopQuickAdapter(int layoutResId, List<HotTopBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTopBean.DataBean item) {
        helper.setText(R.id.tv_hot_top,item.getTitle());
        boolean isSelected=item.isSelected();
        if (isSelected){
            helper.getView(R.id.iv_hot_top_select).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_hot_top_select).setVisibility(View.GONE);
        }
    }

    /**
     * After the super bind, an empty payload list only logs. Any non-empty payload, whatever its
     * value, re-reads isSelected from the item at this position and sets only the selection
     * image's visibility.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()){
            LogUtils.e(TAG,"要刷新数据了000000000");
        }else{
            HotTopBean.DataBean item=getData().get(position);
            ImageView selected=holder.getView(R.id.iv_hot_top_select);
            boolean isSelected=item.isSelected();
            if (isSelected){
                selected.setVisibility(View.VISIBLE);
            }else{
                selected.setVisibility(View.GONE);
            }
        }
    }
}
