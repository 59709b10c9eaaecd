/*
 * Shows the forum push-notification settings screen: a master switch mirrors whether the system
 * allows this app's notifications, and a list below it holds per-forum items loaded from the
 * server. The system state is read in onCreate and again on every onResume, which also syncs the
 * switch, shows or hides the list and posts the matching open or close request to the server.
 * Toggling the switch only hands off to NotificationsUtils.requestNotify, and the real state is
 * picked up on the next resume. A sticky NotificationEvent on EventBus reloads the list, and the
 * subscription lasts from onCreate until onDestroy.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.bean.NotificationBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NotificationEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.MessageSwitchAdapter;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.NotificationsUtils;
import io.dcloud.H5C4E29E6.widget.SetMessagePopWindow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetMessageSwitchActivity extends BaseActivity {

    private static final String TAG = "SetMessageSwitchActivity";
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.switch_message_all)
    Switch switchMessage;
    private MessageSwitchAdapter switchadapter;
    @BindView(R.id.recycler_notifications)
    RecyclerView recycler_notifications;
    /**
     * Becomes true once the permission popup has been built, so focus changes within one instance
     * of this activity create it at most once.
     */
    private boolean isShowPop = false;
    /**
     * Last system notification state that was read. The switch listener compares against it to
     * tell user toggles from calls made by the code.
     */
    private boolean notificationEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_message_switch);
        // Binding must come before initView and every later use of the bound views, which are null
        // until then.
        ButterKnife.bind(this);
        initView();
        notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        switchMessage.setChecked(notificationEnabled);
        // Because refreshDate is sticky, registering here delivers any NotificationEvent that was
        // already posted straight away.
        EventBus.getDefault().register(this);
        initListener();
        intAdapter();
        getData();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The popup is only offered while notifications are off and it has not been built yet.
            if (!notificationEnabled && !isShowPop) {
                SetMessagePopWindow mSetMessagePopwindow = new SetMessagePopWindow(SetMessageSwitchActivity.this, recycler_notifications, false, new SetMessagePopWindow.onPopClickListener() {
                    @Override
                    public void onSure() {
                        NotificationsUtils.requestNotify(SetMessageSwitchActivity.this);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                // The branch requires false, so this always sets true and blocks later rebuilds.
                isShowPop = !isShowPop;
            }
        }
    }

    private void initListener() {
        // The code only calls setChecked after updating notificationEnabled, so those calls see
        // equal values and skip the request. Only a user toggle differs: with the state false,
        // switching on gives true != false and opens the system prompt. The switch is not reverted
        // here; onResume resets it to the real state.
        switchMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked != notificationEnabled) {
                NotificationsUtils.requestNotify(SetMessageSwitchActivity.this);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume because the user may have changed the permission in the screen
        // that requestNotify opened.
        notificationEnabled = NotificationsUtils.isNotificationEnabled(this);
        switchMessage.setChecked(notificationEnabled);
        // The list is only shown while system notifications are allowed.
        if (switchMessage.isChecked()) {
            recycler_notifications.setVisibility(View.VISIBLE);
        } else {
            recycler_notifications.setVisibility(View.GONE);
        }

        // Sent on every resume, even when the state has not changed since the last one.
        setMessageSwitch(notificationEnabled);
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void refreshDate(NotificationEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Clears every sticky event on the bus, not only NotificationEvent, before
            // unregistering.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }
    }

    private void intAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_notifications.setLayoutManager(manager);
        // Starts with no data; getData fills it through setNewData when the server answers.
        switchadapter = new MessageSwitchAdapter(R.layout.notification_item_lay, null);
        recycler_notifications.setAdapter(switchadapter);


    }

    private void getData() {
        OkHttpUtils
                .get()
                .url("https://api.server.example/pushed/notice/forum/getListWithEnable")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "请求失败->" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "请求成功=>" + response);
                        NotificationBean mNotificationBean = new Gson().fromJson(response, NotificationBean.class);
                        // Only code 0 replaces the list. Any other code, like a request error,
                        // leaves the current items shown.
                        if (mNotificationBean.getCode() == 0) {
                            List<NotificationBean.DataBean.ListBean> list = mNotificationBean.getData().getList();
                            switchadapter.setNewData(list);
                        }
                    }
                });

    }


    private void setMessageSwitch(boolean isOn) {
        LogUtil.e(TAG, "url=" + "https://api.server.example/pushed/notice/forum/" + (isOn ? "open" : "close"));
        OkHttpUtils.post()
                .url("https://api.server.example/pushed/notice/forum/" + (isOn ? "open" : "close"))
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("noticeForumId", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "请求失败->" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response) {
                        LogUtils.e(TAG, "请求成功=>" + response);
                    }
                });
    }

    private void initView() {
        toolbarTvTitle.setText("消息通知");
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_message_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow only closes this screen.
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_message_check:
                NotificationsUtils.isNotificationEnabled(this);
                break;
        }
    }
}
