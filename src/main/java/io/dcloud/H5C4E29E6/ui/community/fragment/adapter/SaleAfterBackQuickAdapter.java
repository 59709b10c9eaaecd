/*
 * Lists SaleBackReasonBean reasons with a tick image, showing reason_yes when the bean's isClicked
 * is set and reason_no otherwise. Selection lives on the bean, so the caller changes isClicked and
 * refreshes the row to move the tick.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.community.fragment.SaleAfterReasonPop;

import java.util.List;

public class SaleAfterBackQuickAdapter  extends BaseQuickAdapter<SaleAfterReasonPop.SaleBackReasonBean, BaseViewHolder> {

    public SaleAfterBackQuickAdapter(int layoutResId, List<SaleAfterReasonPop.SaleBackReasonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleAfterReasonPop.SaleBackReasonBean item) {
        helper.setText(R.id.tv_jubao_content,item.getReason());
        ImageView checkbox=helper.getView(R.id.checkbox_sale_cliced);
        if (item.isClicked()){
            checkbox.setImageResource(R.drawable.reason_yes);
        }else{
            checkbox.setImageResource(R.drawable.reason_no);
        }
    }
}
