package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.devil.library.camera.util.LogUtil;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.community.fragment.bean.FensAddBean;
import io.dcloud.H5C4E29E6.ui.community.fragment.evnet.ReFreshNotRedCommunityMessageEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityMessageActivity extends BaseActivity implements ConversationManagerKit.MessageUnreadWatcher {
    private static List<IMEventListener> sIMEventListeners = new ArrayList<>();
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_fens_number)
    TextView tvFensNumber;
    @BindView(R.id.tv_zan_number)
    TextView tv_zan_number;
    @BindView(R.id.tv_argument_number)
    TextView tv_argument_number;
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    private String TAG = "CommunityMessageActivity";
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_message);
        unbinder = ButterKnife.bind(this);
        initView();
        getData();

        EventBus.getDefault().register(this);
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            HttpTools.loginInTencentCloude(new HttpTools.OnTencentLoginListener() {
                                @Override
                                public void onSuccess() {
                                    mConversationLayout.initDefault();
                                    customizeConversation(mConversationLayout);
                                }

                                @Override
                                public void onfailed() {

                                }
                            });
                        }
                    }
                });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMessageData(ReFreshNotRedCommunityMessageEvent event) {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void updateConversation(List<V2TIMConversation> v2TIMConversations, boolean refresh) {
        for (V2TIMConversation v2TIMConversation : v2TIMConversations) {
            LogUtils.e(TAG, "方好友备注" + v2TIMConversation.getShowName() + " 会话头像" + v2TIMConversation.getFaceUrl() + " 最后一条信息=" + v2TIMConversation.getLastMessage());
        }

    }

    private void getData() {
        OkHttpUtils.get().url("http://api.app.example/pushed/message/getCommuntityUnReadCount")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        tvFensNumber.setVisibility(View.GONE);
                        tv_zan_number.setVisibility(View.GONE);
                        tv_argument_number.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(String response) {
                        FensAddBean fensAddBean = new Gson().fromJson(response, FensAddBean.class);
                        if (fensAddBean.getCode() == 0) {
                            FensAddBean.DataBean dataBean = fensAddBean.getData();
                            int fansCont = dataBean.getFansCont();
                            if (fansCont > 0) {
                                tvFensNumber.setVisibility(View.VISIBLE);
                                tvFensNumber.setText(String.valueOf(fansCont));
                            } else {
                                tvFensNumber.setVisibility(View.GONE);
                            }

                            int likeCount = dataBean.getLikeCount();
                            if (likeCount > 0) {
                                tv_zan_number.setVisibility(View.VISIBLE);
                                tv_zan_number.setText(String.valueOf(likeCount));
                            } else {
                                tv_zan_number.setVisibility(View.GONE);
                            }

                            int commenCount = dataBean.getCommenCount();
                            if (commenCount > 0) {
                                tv_argument_number.setVisibility(View.VISIBLE);
                                tv_argument_number.setText(String.valueOf(commenCount));
                            } else {
                                tv_argument_number.setVisibility(View.GONE);
                            }
                        }
                        LogUtil.e(TAG, "response = " + response);
                    }
                });

    }

    @Override
    public void updateUnread(int count) {

    }

    private void initView() {
        toolbarTvTitle.setText("消息");
        TitleBarLayout conversationTitle = mConversationLayout.findViewById(R.id.conversation_title);
        conversationTitle.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public void customizeConversation(ConversationLayout conversation) {
        ConversationListLayout listLayout = conversation.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);

        int height = listLayout.getHeight();
        LogUtils.e(TAG, "height = " + height);

        listLayout.setItemAvatarRadius(height);
        listLayout.disableItemUnreadDot(false);

        listLayout.setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {

            }
        });

        listLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                HttpTools.loginInTencentCloude(new HttpTools.OnTencentLoginListener() {
                    @Override
                    public void onfailed() {
                        LogUtil.e(TAG, "IM登录失败了");
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.e(TAG, "IM登录成功了");

                        startChatActivity(messageInfo);
                    }
                });

            }
        });
    }


    private void startChatActivity(ConversationInfo messageInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(messageInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(messageInfo.getId());
        chatInfo.setChatName(messageInfo.getTitle());
        Intent intent = new Intent(this, WeChantActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick({R.id.toolbar_iv_back, R.id.rl_fens, R.id.ll_argument, R.id.ll_zan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.rl_fens:
                startActivity(new Intent(this, FensMessageActivity.class));
                break;
            case R.id.ll_argument:
                startActivity(new Intent(this, ArgumentActivity.class));
                break;
            case R.id.ll_zan:
                startActivity(new Intent(this, ZanActivity.class));
                break;
        }
    }


}
