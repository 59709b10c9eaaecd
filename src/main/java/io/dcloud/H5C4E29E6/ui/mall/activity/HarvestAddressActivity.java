/*
 * Shows the user's saved delivery addresses in a list loaded from the mall API and lets the user
 * edit, delete or add one. getData fetches the list when the screen is created and again on every
 * onResume, so the list refreshes after returning from NewHarvestAddressActivity. delete posts the
 * removal and, on code 0, drops that row from the adapter. When the screen is started with the
 * boolean extra "select" set, tapping a row returns that address to the caller with result code 2
 * and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.adapter.HarvestAddressAdapter;
import io.dcloud.H5C4E29E6.ui.mall.bean.GetAddressBean;
import io.dcloud.H5C4E29E6.ui.mall.event.DefaultAddressEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MessagePopUpWindow;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class HarvestAddressActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rv)
    RecyclerView rv;
    HarvestAddressAdapter harvestAddressAdapter;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tv_xinzeng)
    TextView tv_xinzeng;
    /**
     * Holds the last parsed address response; it is null after a body that fails to parse.
     */
    private GetAddressBean getAddressBean;
    /**
     * True only when the caller asked to pick an address. It makes a tap on rl_info return a
     * result instead of doing nothing.
     */
    private boolean select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_harvest_address);
        ButterKnife.bind(this);
        // ButterKnife.bind must come before these calls, since initView and initAdapter both use
        // bound views.
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("收货地址");
        select = getIntent().getBooleanExtra("select", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the front, including right after onCreate, so the first show
        // sends both this fetch and the one from initAdapter.
        getData();
    }

    private void initAdapter() {
        // The fetch is asynchronous, and its callback writes into harvestAddressAdapter, which is
        // assigned a few lines below.
        getData();

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        harvestAddressAdapter = new HarvestAddressAdapter(R.layout.item_harvest_address, null);
        rv.setAdapter(harvestAddressAdapter);
        harvestAddressAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.iv_bianji:
                    GetAddressBean.DataBean dataBean = (GetAddressBean.DataBean) harvestAddressAdapter.getData().get(i);
                    // Opens the editor in edit mode with bianji "bianji", type "1", the whole
                    // bean, and its id as shouID. The tv_xinzeng button uses the "xinzeng" add
                    // mode instead.
                    startActivity(new Intent(this, NewHarvestAddressActivity.class).putExtra("type", "1").putExtra("bean", dataBean).putExtra("shouID", ((GetAddressBean.DataBean) harvestAddressAdapter.getData().get(i)).getId()).putExtra("bianji", "bianji"));
                    break;
                case R.id.rl_info:
                    if (select) {
                        // Result code 2 carries the chosen DataBean under "bean". The cast
                        // requires DataBean to be Serializable. The Intent's class plays no part,
                        // since setResult only hands back the code and extras.
                        setResult(2, new Intent(this, PlaceOrderActivity.class).putExtra("bean", (Serializable) harvestAddressAdapter.getData().get(i)));
                        finish();
                    }
                    break;
                case R.id.tv_delete:
                    // Deletion waits for the confirm button. The row's id is read when the user
                    // confirms, using the position i captured at the tap.
                    new MessagePopUpWindow(this, rv, "提示",
                            "您确定要删除该地址吗?", "", "取消", "确定",
                            new MessagePopUpWindow.OnMessagePopClickListener() {
                                @Override
                                public void onSurceClick() {
                                    delete(((GetAddressBean.DataBean) harvestAddressAdapter.getData().get(i)).getId(), i);
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });

                    break;


            }

        });
    }

    /**
     * 删除收货地址
     */
    final void delete(String id, int position) {

        // Posts the address id for removal. On success the callback removes the row by position,
        // not by id.
        OkHttpUtils.post()
                .url("https://api.mall.example/vip/member/address/delete")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // This is read before the code check, so a body without "message"
                            // throws JSONException and nothing else happens: no event, no removal
                            // and no toast.
                            String message = jsonObject.getString("message");
                            // Posted as sticky on every parsed reply, whether it succeeded or not,
                            // so a subscriber that registers later still receives it.
                            EventBus.getDefault().postSticky(new DefaultAddressEvent());
                            if (jsonObject.getInt("code") == 0) {
                                harvestAddressAdapter.remove(position);
                            } else {
                                // Any non-zero code leaves the row in place and shows the server's
                                // message.
                                runOnUiThread(() -> {
                                    ToastUtil.showShort(mContext, message);
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void initData() {

    }

    private void getData() {
        // The Authorization value is the Authentication entry from App.userInfoSp, the same one
        // delete sends.
        OkHttpUtils
                .get()
                .url("https://api.mall.example/vip/member/address/getForUser")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");

                    }

                    @Override
                    public void onResponse(String s) {
                        Logger.e("response==获取用户收获地址>" + s);
                        Gson gson = new Gson();
                        // A body that does not parse into GetAddressBean, or an empty body that
                        // gives null, shows the failure toast and leaves the list as it is.
                        try {
                            getAddressBean = gson.fromJson(s, GetAddressBean.class);
                        } catch (JsonParseException e) {
                            getAddressBean = null;
                        }
                        if (getAddressBean == null) {
                            ToastUtil.showShort(mContext, "请求失败");
                            return;
                        }
                        // Code 0 replaces the whole list with getData(); any other code keeps the
                        // old list and shows the server's message.
                        if (getAddressBean.getCode() == 0) {
                            harvestAddressAdapter.setNewData(getAddressBean.getData());

                        } else {
                            ToastUtil.showShort(mContext, getAddressBean.getMessage());
                        }


                    }
                });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_xinzeng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;

            case R.id.tv_xinzeng:
                // "xinzeng" opens NewHarvestAddressActivity in add mode with no bean. onResume
                // reloads the list when this screen comes back.
                startActivity(new Intent(mContext, NewHarvestAddressActivity.class).putExtra("bianji", "xinzeng"));
                break;
        }
    }
}
