/*
 * Binds insurer company records into rows that show the name, the introduction text and a logo
 * loaded by Glide from the record's logo value, using the row view's own context. The item layout
 * resource is supplied by the caller through the constructor.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InsureCompanyBean;

import java.util.List;

public class CXBSafeAdpter extends BaseQuickAdapter<InsureCompanyBean.DataBean.RecordsBean, BaseViewHolder> {
    public CXBSafeAdpter(int layoutResId, List<InsureCompanyBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsureCompanyBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_cxb_company_name,item.getName())
        .setText(R.id.tv_cxb_company_introduct,item.getIntroduction());
        Glide.with(helper.getConvertView().getContext()).load(item.getLogo()).into((ImageView) helper.getView(R.id.iv_cxb_safe_pic));

    }
}
