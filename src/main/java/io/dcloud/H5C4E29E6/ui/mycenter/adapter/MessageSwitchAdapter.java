/*
 * Shows one switch per notification column, and when the user flips one, posts the new on or off
 * choice for that column's id to the server. Whatever the outcome, including a failed request, it
 * then posts a sticky NotificationEvent for subscribers to act on.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.adapter;

import android.widget.Switch;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.home.bean.NotificationBean;
import io.dcloud.H5C4E29E6.ui.mall.bean.NotificationEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息通知开关的Adapter：每个通知栏目一个开关，切换时打开或关闭该栏目
 */
public class MessageSwitchAdapter extends BaseQuickAdapter<NotificationBean.DataBean.ListBean, BaseViewHolder> {
    public MessageSwitchAdapter(int layoutResId, @Nullable List<NotificationBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_notification_name, item.getName());
        Switch switchView = helper.getView(R.id.switch_notification);
        // The listener is removed before setChecked because a recycled row still carries the
        // previous item's listener. Otherwise setting the checked state would fire a request for
        // the wrong column.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.isEnable());
        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> setForum(item, isChecked));
    }

    private void setForum(NotificationBean.DataBean.ListBean item, boolean isOn) {
        // The path ends in open or close according to the new state, and the column is sent by its
        // id.
        OkHttpUtils.post()
                .url("https://api.server.example/pushed/notice/forum/" + (isOn ? "open" : "close"))
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("noticeForumId", String.valueOf(item.getId()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtil.showShort(mContext, "请求失败");
                        // The event is posted here too, so the list can reload and the switch can
                        // return to the state the server still holds.
                        EventBus.getDefault().postSticky(new NotificationEvent());
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A non-zero code shows the server's message, and the switch stays as
                            // flipped until the list reloads.
                            if (jsonObject.getInt("code") != 0) {
                                ToastUtil.showShort(mContext, jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON is only logged, and the event below is
                            // still posted.
                            e.printStackTrace();
                        }
                        //刷新列表，显示服务器上的开关状态
                        EventBus.getDefault().postSticky(new NotificationEvent());
                    }
                });
    }
}
