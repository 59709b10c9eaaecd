/*
 * Shows the user's recent login devices in a list whose header holds a count. onCreate binds the
 * views, puts the status layout into its loading state, builds the adapter with the count header
 * and only then requests the log list, since both request callbacks use the adapter, the header
 * text and statusLayoutManager. A reply with code 0 shows the list, flags the first entry as the
 * current device and writes the count into the header. A failed request shows the error layout and
 * a zero count.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.adapter.LoginDeviceQuickAdapter;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.adbean.LoginLogBean;

import java.util.List;

/**
 * 登陆设备
 */

public class LoginDeviceActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.recycler_login_devices)
    RecyclerView recycler_login_devices;
    TextView tv_devices_count;


    /**
     * Keeps the handle returned by ButterKnife.bind.
     */
    private Unbinder unbinder;
    private LoginDeviceQuickAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_device);
        unbinder = ButterKnife.bind(this);
        initView();
        initRecycler();
        // Runs last because its callbacks use the adapter and the header text created in
        // initRecycler.
        getDevicesData();

    }

    private void getDevicesData() {
        HttpTools.getLogList(new HttpTools.OnHttpGetListener() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request fails the adapter's load, shows the error layout and sets the
                // header count to 0.
                adapter.loadMoreFail();
                statusLayoutManager.showErrorLayout();
                tv_devices_count.setText("最近登录设备（0）");
            }

            @Override
            public void onResponse(String s) {
                Gson gson = new Gson();
                LoginLogBean loginLogBean = gson.fromJson(s, LoginLogBean.class);
                // A nonzero code shows the error layout, as a failed request does.
                if(loginLogBean.getCode()==0){
                    statusLayoutManager.showSuccessLayout();
                    List<LoginLogBean.DataBean> data = loginLogBean.getData();
                    // A null list counts as 0. For example, three entries give the header text
                    // "最近登录设备（3）".
                    tv_devices_count.setText("最近登录设备（"+(data == null ? 0 : data.size())+"）");
                    if(data!=null&&data.size()>0){
                        // The first entry is flagged as the current device before the list reaches
                        // the adapter. A null or empty list leaves the adapter's data as it was,
                        // which at first is none.
                        data.get(0).setCurrentDevice(true);
                        adapter.setNewData(data);
                    }
                } else {
                    statusLayoutManager.showErrorLayout();
                }

            }
        });
    }

    private void initRecycler() {
        recycler_login_devices.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data and gets its entries later through setNewData.
        adapter = new LoginDeviceQuickAdapter(R.layout.login_device_item,null);
        recycler_login_devices.setAdapter(adapter);
        // The header is inflated without a parent and added above the list items. It holds the
        // count text that the request callbacks update.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.login_devices_header, null);
        tv_devices_count = inflate.findViewById(R.id.tv_devices_count);
        adapter.addHeaderView(inflate);
    }

    private void initView() {
        toolbarTvTitle.setText("最近登录记录");
        // statusLayoutManager is used right after this call. The loading layout stays until a
        // request callback switches it.
        setViewStatus(recycler_login_devices);
        statusLayoutManager.showLoadingLayout();
    }
}
