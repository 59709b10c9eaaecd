/*
 * Shows the account-and-security screen and handles phone change, WeChat bind and unbind, account
 * deletion and the login-device list. On create it binds views, registers with EventBus and
 * fetches the member profile. The profile fills the masked phone number and the bind label, and
 * caches head URL, member id and level in App.userInfoSp. Binding sends a WeChat auth request;
 * wxResult receives the BaseResp posted on EventBus and chains four requests: code to token, token
 * to user info, an existing-member check, then wxBind. Bind and unbind both end by refetching the
 * profile, and the bind label's text later decides whether a tap binds or unbinds.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.app.SDKUtils;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.InfoBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.MyVipBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OpenBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.WXBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.iv_jiantou1)
    ImageView ivJiantou1;
    @BindView(R.id.iv_jiantou2)
    ImageView ivJiantou2;
    @BindView(R.id.iv_jiantou3)
    ImageView ivJiantou3;
    @BindView(R.id.iv_jiantou4)
    ImageView ivJiantou4;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvWeixinBind)
    TextView tvWeixinBind;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.view_2)
    View view2;
    @BindView(R.id.view_3)
    View view3;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    private static final String TAG = "AccountActivity";

    /**
     * Taken from the access_token field of the authorize response and used only to build the
     * user-info URL; starts empty.
     */
    private String token = "";
    /**
     * Taken from the openid field of the same response and sent with token to the user-info
     * endpoint; starts empty.
     */
    private String openid = "";
    /**
     * Unmasked number from the profile response; null until that response arrives, and
     * onViewClicked skips the phone-change screen while it is null or empty.
     */
    private String telephone;
    /**
     * Held as a field so the existence-check callback can still read the unionid, nickname and
     * avatar URL that wxBind needs.
     */
    private InfoBean infoBean;
    /**
     * Parsed authorize response; its data field is itself a JSON string that is parsed again.
     */
    private WXBean wxBean;
    /**
     * Parsed existing-member check; only its code, message and isOldMember flag are read.
     */
    private OpenBean openBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding must come before initView, which writes to the bound toolbar title and phone
        // views.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }


    private void initView() {
        toolbarTvTitle.setText("账户与安全");
        // Shows the cached login phone unmasked until getMyCenterData replaces it with the masked
        // form; shows an empty string if nothing was saved.
        tvTel.setText(App.userInfoSp.getString("loginPhone", ""));
    }

    private void initData() {
        // EventBus rejects a second registration of the same subscriber with an exception, so the
        // check keeps repeated calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getMyCenterData();
    }

    private void initAdapter() {
    }

    /**
     * 我的页面信息
     */
    private void getMyCenterData() {
        // Sends the stored Authentication value as the Authorization header; an empty string is
        // sent if none is stored.
        OkHttpUtils.get().url("https://api.vipmember.example/vip/member/getById")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                Logger.e("response==获取我的页面信息>" + response);
                final MyVipBean myVipBean = new Gson().fromJson(response, MyVipBean.class);
                // Any code other than 0 shows a toast and leaves the cached values and the views
                // as they were.
                if (myVipBean.getCode() == 0) {
                    MyVipBean.DataBean data = myVipBean.getData();
                    // Caches head URL, member id and level for other screens; apply writes
                    // asynchronously.
                    App.userInfoSp.edit()
                            .putString("headUrl", data.getHeadUrl())//头像
                            .putString("memberId", data.getId())//用户Id
                            .putInt("level", data.getLevel())//用户类型
                            .apply();

                    telephone = myVipBean.getData().getTelephone();
                    // Masks the middle of the number: 13812345678 gives start 138 and end 5678,
                    // shown as 138****5678.
                    String start = telephone.substring(0, 3);
                    String end = telephone.substring(telephone.length() - 4, telephone.length());
                    tvTel.setText(start + "****" + end);

                    // A null or empty wxOpenId means no WeChat account is bound; the label text
                    // set here is what onViewClicked compares to choose between binding and
                    // unbinding.
                    if (TextUtils.isEmpty(myVipBean.getData().getWxOpenId())){
                        tvWeixinBind.setText("未设置");
                        tvWeixinBind.setTextColor(getResources().getColor(R.color.bind_wx));
                    }else {
                        tvWeixinBind.setText("已绑定");
                        tvWeixinBind.setTextColor(getResources().getColor(R.color.bind_wx));
                    }

                } else {
                    ToastUtil.showShort(mContext, "数据请求失败！");
                }
            }
        });
    }

    /**
     * 发起微信授权
     */
    private void wxLogin() {
        // Stops with a toast when WeChat is not installed, since no auth request could be handled.
        if (!SDKUtils.iwxapi.isWXAppInstalled()) {
            ToastUtil.showShort(mContext, "您未安装微信，请先安装再重试!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for a code whose token allows the later userinfo call.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The result does not return here; wxResult receives it as a BaseResp over EventBus.
        SDKUtils.iwxapi.sendReq(req);
        Logger.e("WXreq==>" + req.toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so no further BaseResp events reach this screen
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 微信登录Eventbus
     *
     * @param baseResp
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxResult(final BaseResp baseResp) {
        // Runs on the main thread; denied, cancelled and unknown codes only show a toast, and only
        // ERR_OK continues into the binding chain.
        String result = "";
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "登录失败";
                ToastUtil.showShort(mContext, result);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "取消登录";
                ToastUtil.showShort(mContext, result);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // The cast treats each successful response delivered here as an auth response; its
                // code is the value the server exchanges in step one.
                final SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                final String code = resp.code;
                Logger.e("WXcode==>" + code);
                // Step one: the server exchanges the code and returns, in its data field, a JSON
                // string holding access_token and openid.
                OkHttpUtils.get().url("https://api.vipmember.example/vip/member/getWxAuthorize")
                        .addHeader("Authorization", "")
                        .addParams("code", code)
                        .build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        wxBean = gson.fromJson(response, WXBean.class);
                        if (wxBean.getCode() == 0) {
                            try {
                                // Data is a JSON string, so it is parsed a second time; if parsing
                                // fails, token and openid keep their earlier values and the
                                // user-info request still runs.
                                JSONObject jsonObject = new JSONObject(wxBean.getData());
                                token = String.valueOf(jsonObject.get("access_token"));
                                openid = String.valueOf(jsonObject.get("openid"));
                                Logger.e("openid===>" + openid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Step two: calls the public WeChat userinfo endpoint directly, with
                            // token and openid placed in the query string.
                            OkHttpUtils.get().url("https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid).build().execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Logger.e("response==失败>" + e.toString());
                                    ToastUtil.showShort(mContext, "请求失败");
                                }

                                @Override
                                public void onResponse(String response) {
                                    Logger.e("response==个人信息>" + response);
                                    Gson gson = new Gson();
                                    infoBean = gson.fromJson(response, InfoBean.class);
                                    Logger.e("Nickname==>" + infoBean.getNickname());
                                    Logger.e("Headimgurl==>" + infoBean.getHeadimgurl());
                                    Logger.e("Unionid==>" + infoBean.getUnionid());
                                    // Step three: the unionid, not the openid, is sent as openId
                                    // to ask whether a member already owns this WeChat identity;
                                    // no Authorization value is sent.
                                    OkHttpUtils.get().url("https://api.vipmember.example/vip/member/searchByOpenId")
                                            .addHeader("Authorization", "")
                                            .addParams("openId", infoBean.getUnionid())
                                            .addParams("loginType", "android")
                                            .build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Request request, Exception e) {
                                            Logger.e("response==失败>" + e.toString());
                                            ToastUtil.showShort(mContext, "请求失败");
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            Logger.e("response==获取用户是否是新用户>" + response);
                                            Gson gson = new Gson();
                                            openBean = gson.fromJson(response, OpenBean.class);
                                            if (openBean.getCode() == 0) {
                                                // When the server reports an existing member, its
                                                // message is shown and binding stops; otherwise step
                                                // four binds the identity to the logged-in account.
                                                boolean oldMember = openBean.getData().isIsOldMember();
                                                if (oldMember) {
                                                    ToastUtil.showShort(mContext, openBean.getMessage());
                                                } else {
                                                    wxBind(infoBean.getUnionid(), infoBean.getNickname(), infoBean.getHeadimgurl());
                                                }
                                            } else {
                                                ToastUtil.showShort(mContext, openBean.getMessage());
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            ToastUtil.showShort(mContext, wxBean.getMessage());
                        }
                    }
                });
                break;
            default:
                result = "未知错误";
                ToastUtil.showShort(mContext, result);
                break;
        }
    }

    /**
     * 微信绑定
     *
     * @param openId
     */
    private void wxBind(String openId, String nickName, String headUrl) {
        // Posts the unionid, nickname and avatar URL as form fields with the user's Authorization;
        // on code 0 the profile is fetched again so the label turns to bound.
        OkHttpUtils.post().url("https://api.vipmember.example/vip/member/wxBind")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("openId", openId)
                .addParams("nickName", nickName)
                .addParams("headUrl", headUrl)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Message is read before code, so a response without a message field raises
                    // JSONException and skips the refresh even when code is 0.
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        runOnUiThread(() -> {
                            getMyCenterData();
                        });
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 微信解绑
     */
    private void wxLiftBind() {
        // Uses plain OkHttp with an empty JSON body, so its callback runs on an OkHttp background
        // thread rather than through OkHttpUtils.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.vipmember.example/vip/member/wxLiftBind")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(RequestBody.create(mediaType, ""))
                .build();
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the bind label keeps its current text.
                Logger.e("onFailure:===>" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    String message = jsonObject.getString("message");
                    int code = jsonObject.getInt("code");
                    // A successful unbind refetches the profile, which sets the label to 未设置 once
                    // wxOpenId comes back empty.
                    if (code == 0) {
                        getMyCenterData();
                    } else {
                        ToastUtil.showShort(mContext, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Several ids share one case, so the phone row, its text and its arrow all open the phone
     * change; rl_3 is bound as a field but has no case here, so clicks on it do nothing.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4, R.id.rl_5, R.id.iv_jiantou1, R.id.tvTel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.rl_1:
            case R.id.tvTel:
            case R.id.iv_jiantou1:
                //变更手机号
                if (!TextUtils.isEmpty(telephone)) {
                    startActivity(new Intent(this, ChangePhoneActivity.class)
                            .putExtra("telephone", telephone));
                }
                break;
            case R.id.rl_2:
                //微信绑定
                if (tvWeixinBind.getText().equals("未设置")) {
                    wxLogin();
                } else {
                    // Unbinding needs confirmation because WeChat login for this account stops
                    // working afterwards; cancel just closes the dialog.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("解除后将无法使用微信号登录此账号")
                            .setPositiveButton("确定", (dialog, which) -> {
                                dialog.dismiss();
                                wxLiftBind();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.rl_4:
                //注销账号
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("注销账号后，该账号下所有数据都会被清空且无法恢复，请谨慎操作!!!")
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            logout();
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
            case R.id.rl_5:
                startActivity(new Intent(this, LoginDeviceActivity.class));
                break;
        }
    }

    private void logout() {
        // Posts an empty form with the user's Authorization; callbacks run on an OkHttp background
        // thread, so every toast is wrapped in runOnUiThread.
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().build();

        okhttp3.Request request = new okhttp3.Request.Builder()
                .url("https://api.vipmember.example/vip/member/logout")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(formBody)
                .build();

        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "注销账号失败了--------------->" + "+" + e.getMessage());
                runOnUiThread(() -> ToastUtil.showShort(mContext,"注销账号失败了"));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // A nonzero code shows the server message and keeps the user here; a body that
                    // is not valid JSON gets a generic failure toast.
                    if (jsonObject.getInt("code") != 0) {
                        String message = jsonObject.getString("message");
                        runOnUiThread(() -> ToastUtil.showShort(mContext, message));
                        return;
                    }
                } catch (JSONException e) {
                    runOnUiThread(() -> ToastUtil.showShort(mContext, "注销账号失败了"));
                    return;
                }
                LogUtils.e(TAG, "退出登录成功了--------------->");
                // Only the token and level are removed, so headUrl, memberId and loginPhone stay
                // stored; commit writes synchronously before navigation.
                App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                startActivity(new Intent(mContext, HomeActivity.class));
                // Posts UserExitLoginEvent(true) after HomeActivity is started so subscribers can
                // react to the logged-out state, then closes this screen.
                EventBus.getDefault().post(new UserExitLoginEvent(true));
                AccountActivity.this.finish();
            }
        });
    }
}
