/*
 * Lists login records one per row: the device name, its model and its last login time behind fixed
 * labels, plus a current-device marker.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.adbean.LoginLogBean;

import java.util.List;

public class LoginDeviceQuickAdapter extends BaseQuickAdapter<LoginLogBean.DataBean, BaseViewHolder> {
    public LoginDeviceQuickAdapter(int layoutResId, List<LoginLogBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginLogBean.DataBean item) {
        TextView tvcurrent = helper.getView(R.id.tv_current_device);
        // The marker is hidden as well as shown so a recycled row never keeps it for another
        // device.
        if (item.isCurrentDevice()){
            tvcurrent.setVisibility(View.VISIBLE);
        }else {
            tvcurrent.setVisibility(View.GONE);
        }


        // Values are joined to the labels as given, so a null model or time shows as the text
        // null.
        helper.setText(R.id.tv_brand, item.getPhoneName())
                .setText(R.id.tv_model, "设备类型："+item.getPhoneModel())
                .setText(R.id.tv_login_time, "最近登录："+item.getLastLoginTime());

    }
}
