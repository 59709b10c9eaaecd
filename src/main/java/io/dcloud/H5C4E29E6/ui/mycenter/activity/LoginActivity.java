/*
 * Presents two login routes, phone and WeChat, and both are blocked until the agreement checkbox
 * is ticked. Two spans in the agreement text open documents. WeChat login sends an auth request
 * through the SDK. The reply reaches wxResult through EventBus on the main thread, and wxResult
 * chains three requests: it exchanges the code for a token and openid, fetches the WeChat profile,
 * and then asks the member center whether the unionid belongs to an existing member. An existing
 * member's credentials are saved, and after a short timed wait a sticky login event is posted and
 * the screen closes. A new member continues to phone entry.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import io.dcloud.H5C4E29E6.jpus.BindAliasTagTools;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.InfoBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.OpenBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.WXBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录 页面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    static Activity mactivity;
    @BindView(R.id.ll_weChat)
    LinearLayout llWeChat;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    /**
     * The agreement checkbox, checked by both login branches of onViewClicked before they go on.
     */
    @BindView(R.id.check_agree)
    CheckBox CheckBox;
    private InfoBean infoBean;
    /**
     * Holds the last parsed reply of each chained request: the authorize reply, the profile and
     * the member lookup.
     */
    private WXBean wxBean;
    private OpenBean openBean;
    /**
     * Sent as the wxChar extra to InPutPhoneActivity only in the WeChat new-member branch. The
     * phone button never sends it.
     */
    private String wxChar = "wxChar";//微信字串
    /**
     * Filled from the authorize reply and pasted into the userinfo URL. Both start empty.
     */
    private String token = "" ;
    private String openid = "" ;
    /**
     * Read from the launching intent and forwarded to InPutPhoneActivity. When true, a finished
     * WeChat login only closes this screen. When false, it also opens HomeActivity.
     */
    private boolean finishNow;//true不跳转回来的界面，false 跳转回来界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mactivity = this;
        ButterKnife.bind(this);
        // Defaults to false when the extra is absent.
        finishNow = getIntent().getBooleanExtra("finishNow", false);
        // EventBus throws on a duplicate registration, hence the check. wxResult receives
        // responses only while the activity is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initDta();
    }

    private void initView() {
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach their onClick.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        String text = tv_xieyi.getText().toString();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The offsets are character indices into the layout's text, with the end excluded.
        // Characters 9 to 15 open document type "1" and characters 18 to 23 open type "2". If the
        // text is changed, these numbers must move with it, and text shorter than 24 characters
        // makes setSpan throw.
        spannableStringBuilder.setSpan(new XYTextClick(), 9, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TKTextClick(), 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(spannableStringBuilder);
    }

    @OnClick({R.id.ll_weChat, R.id.ll_phone, R.id.iv_login_back})
    public void onViewClicked(View view) {
        // Clicks on the back, phone and WeChat views all arrive here through the view binding.
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.ll_phone:
                if (CheckBox.isChecked()) {
                    // Records that the phone route was chosen before phone entry opens, passing
                    // finishNow through.
                    App.userInfoSp.edit().putString("loginPhone", "yes").apply();
                    startActivity(new Intent(mContext, InPutPhoneActivity.class).putExtra("finishNow", finishNow));
                } else {
                    ToastUtil.showShort(this,"请先阅读并同意协议");
                }
                break;
            case R.id.ll_weChat:
                if (CheckBox.isChecked()) {
                    // The flag is saved before wxLogin runs, so it is set even when WeChat turns
                    // out not to be installed.
                    App.userInfoSp.edit().putString("loginWX", "yes").apply();
                    wxLogin();
                } else {
                    ToastUtil.showShort(this,"请先阅读并同意协议");
                }
                break;
        }
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        //判断微信是否安装
        if (!SDKUtils.iwxapi.isWXAppInstalled()) {
            ToastUtil.showShort(mContext, "您未安装微信，请先安装再重试!");
            return;
        }
        // The snsapi_userinfo scope is what later allows the /sns/userinfo profile request. The
        // state value is fixed.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // sendReq only hands the request to WeChat. The result comes back later as a BaseResp
        // delivered to wxResult.
        SDKUtils.iwxapi.sendReq(req);
        Logger.e("WXreq==>" + req.toString());
    }

    /**
     * 微信返回code值，并请求code获取token与openid
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxResult(BaseResp resp) {
        // Only ERR_OK continues the login. Cancel, denial and any other code end with a toast.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //用户同意
                String code = ((SendAuth.Resp) resp).code;
                //联网获取token与openid
                OkHttpUtils.get()
                        .url("https://api.member-center.example/vip/member/getWxAuthorize")
                        .addHeader("Authorization", "")
                        .addParams("code", code)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                Logger.e("response==失败>" + e.toString());
                                ToastUtil.showShort(mContext, "请求失败");
                            }

                            @Override
                            public void onResponse(String s) {
                                Gson gson = new Gson();
                                wxBean = gson.fromJson(s, WXBean.class);
                                // Code 0 from the member center means success. Any other code
                                // shows its message at the else branch.
                                if (wxBean.getCode() == 0) {
                                    JSONObject wxbean = null;
                                    try {
                                        // The data field is itself a JSON string, so it is parsed
                                        // a second time to read access_token and openid.
                                        wxbean = new JSONObject(wxBean.getData());//string转json
                                        token = String.valueOf(wxbean.get("access_token"));
                                        openid = String.valueOf(wxbean.get("openid"));
                                        Logger.e("openid===>" + openid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The userinfo request goes out even if parsing failed, using
                                    // whatever token and openid hold at that point. Both values
                                    // are concatenated straight into the query string.
                                    OkHttpUtils.get()
                                            .url("https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openid)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Request request, Exception e) {
                                                    Logger.e("response==失败>" + e.toString());
                                                    ToastUtil.showShort(mContext, "请求失败");
                                                }

                                                @Override
                                                public void onResponse(String s) {
                                                    Logger.e("response==个人信息>" + s);
                                                    // Besides being stored, the unionid from this
                                                    // profile is what the member lookup below sends as
                                                    // its openId parameter, along with loginType
                                                    // android.
                                                    Gson gson = new Gson();
                                                    infoBean = gson.fromJson(s, InfoBean.class);
                                                    Logger.e("Nickname==>" + infoBean.getNickname());
                                                    Logger.e("Headimgurl==>" + infoBean.getHeadimgurl());
                                                    Logger.e("Unionid==>" + infoBean.getUnionid());
                                                    //保存微信返回的unionid、昵称与头像
                                                    App.userInfoSp.edit()
                                                            .putString("unionid", infoBean.getUnionid())
                                                            .putString("nickName", infoBean.getNickname())
                                                            .putString("headUrl", infoBean.getHeadimgurl())
                                                            .apply();
                                                    //用户中心获取用户是否是新用户
                                                    OkHttpUtils.get()
                                                            .url("https://api.member-center.example/vip/member/searchByOpenId")
                                                            .addHeader("Authorization", "")
                                                            .addParams("openId", infoBean.getUnionid())
                                                            .addParams("loginType", "android")
                                                            .build()
                                                            .execute(new StringCallback() {
                                                                @Override
                                                                public void onError(Request request, Exception e) {
                                                                    Logger.e("response==失败>" + e.toString());
                                                                    ToastUtil.showShort(mContext, "请求失败");
                                                                }

                                                                @Override
                                                                public void onResponse(String s) {
                                                                    Gson gson = new Gson();
                                                                    openBean = gson.fromJson(s, OpenBean.class);
                                                                    // Three outcomes follow. Code 0 with isIsOldMember
                                                                    // true logs the member in. Code 0 with false sends
                                                                    // the user to phone entry. A nonzero code passes the
                                                                    // server message to httpRequestResult, anchored on
                                                                    // llWeChat.
                                                                    if (openBean.getCode() == 0) {
                                                                        if (openBean.getData().isIsOldMember()) {
                                                                            //保存登录Token、MemberId
                                                                            App.userInfoSp.edit()
                                                                                    .putString("Authentication", openBean.getData().getAuthentication())
                                                                                    .putString("memberId", openBean.getData().getMemberId())
                                                                                    .apply();

                                                                            // intervalRange(0, 2, 0, 1, SECONDS) emits 0 at once
                                                                            // and 1 a second later, then completes. So onNext
                                                                            // shows the loading dialog twice, and onComplete
                                                                            // runs about one second after the lookup, on the
                                                                            // main thread because of observeOn.
                                                                            Observable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                                                                                    .subscribeOn(Schedulers.io())
                                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                                    .subscribe(new Observer<Long>() {
                                                                                        @Override
                                                                                        public void onSubscribe(Disposable d) {

                                                                                        }

                                                                                        @Override
                                                                                        public void onNext(Long aLong) {
                                                                                            showLoadingDialog(false, "");
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(Throwable e) {

                                                                                        }

                                                                                        @Override
                                                                                        public void onComplete() {
                                                                                            // With finishNow true, no HomeActivity is started
                                                                                            // and closing this screen returns to the caller.
                                                                                            if(!finishNow){
                                                                                                startActivity(new Intent(mContext, HomeActivity.class));
                                                                                            }
                                                                                            // Because observeOn already puts this on the main
                                                                                            // thread, runOnUiThread runs saveLoginLog at once.
                                                                                            runOnUiThread(new Runnable() {
                                                                                                @Override
                                                                                                public void run() {
                                                                                                    HttpTools.saveLoginLog(LoginActivity.this);
                                                                                                }
                                                                                            });
                                                                                            // Posting it as sticky means subscribers that
                                                                                            // register after this moment still receive
                                                                                            // UseLoginSucEvent.
                                                                                            EventBus.getDefault().postSticky(new UseLoginSucEvent());
                                                                                            finish();
                                                                                            dismissLoadingDialog();
                                                                                        }
                                                                                    });
                                                                            // This runs as soon as the timer is subscribed, so
                                                                            // tag binding starts during the one-second wait, not
                                                                            // after it.
                                                                            BindAliasTagTools.getBindTag(LoginActivity.this);
                                                                        } else {
                                                                            // A user who is not yet a member goes on to phone
                                                                            // entry, carrying the wxChar and finishNow extras.
                                                                            startActivity(new Intent(mContext, InPutPhoneActivity.class).putExtra("wxChar", wxChar).putExtra("finishNow",finishNow));
                                                                        }
                                                                    } else {
                                                                        HttpTools.httpRequestResult(LoginActivity.this,llWeChat,openBean.getMessage(),false);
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
            // A user cancel or a denied auth only shows a toast and leaves the screen open.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                ToastUtil.showShort(mContext, "取消登录");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝
                ToastUtil.showShort(mContext, "登录失败");
                break;
            default:
                ToastUtil.showShort(mContext, "未知错误");
                break;
        }
    }


    private void initDta() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreate, so no BaseResp reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Span over characters 18 to 23 of the agreement text. A tap opens RichEditTextActivity with
     * type "2".
     */
    class TKTextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type", "2"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Draws the span in a fixed blue and removes the underline a ClickableSpan draws by
            // default.
            ds.setColor(Color.parseColor("#0044FE"));    //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }
    }

    /**
     * Span over characters 9 to 15 of the agreement text. A tap opens RichEditTextActivity with
     * type "1".
     */
    class XYTextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type", "1"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#0044FE"));    //设置文字颜色
            ds.setUnderlineText(false);      //去掉下划线
        }
    }
}
