/*
 * Binds saved delivery addresses: name, phone, the joined province, city, area and street line, a
 * label chosen by tag code, and a default marker. Clicks on the edit, delete and info views are
 * registered for each row so the owning screen can handle them.
 */
package io.dcloud.H5C4E29E6.ui.mall.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.ui.mall.bean.GetAddressBean;

import java.util.List;

public class HarvestAddressAdapter extends BaseQuickAdapter<GetAddressBean.DataBean, BaseViewHolder> {

    public HarvestAddressAdapter(int layoutResId, @Nullable List<GetAddressBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAddressBean.DataBean item) {
        String mobile = item.getTelephone();
        // getTelephone() must be non-null and at least three characters long, or substring throws.
        String qian = mobile.substring(0, 3);
        String hou = mobile.substring(mobile.length() - 3, mobile.length());
        helper.setText(R.id.tv_name, item.getRealName())
                .setText(R.id.tv_phone, mobile)
                .setText(R.id.tv_dizhi, item.getProvince() + item.getCity()
                        + item.getArea() + item.getAddress());
        // Tag 0, 1 and 2 map to home, company and school; any other value leaves tv_mingcheng as
        // the holder's last bind set it.
        if (item.getTag() == 0) {
            helper.setText(R.id.tv_mingcheng, "家");
        } else if (item.getTag() == 1) {
            helper.setText(R.id.tv_mingcheng, "公司");
        } else if (item.getTag() == 2) {
            helper.setText(R.id.tv_mingcheng, "学校");
        }
        if (item.getIsDefault() == 1) {
            helper.getView(R.id.iv_is_default).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_is_default).setVisibility(View.GONE);
        }
        // These child ids are reported through the adapter's item-child click listener, not the
        // row click listener.
        helper.addOnClickListener(R.id.iv_bianji);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.rl_info);
    }
}
