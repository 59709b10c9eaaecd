/*
 * Screen where the user types the four-digit SMS code sent to the phone number passed in the
 * intent. When the fourth digit arrives it either logs in by phone or registers a WeChat account,
 * depending on which "loginPhone" / "loginWX" flag in App.userInfoSp equals "yes". The resend
 * label is disabled during a 60-second countdown, which runs on open and again after each
 * successful resend. A resend first asks the server whether the number exists, then requests an
 * SMS with a template chosen by that answer. A successful login stores "Authentication" and
 * "memberId". Old members with a parentId then close the earlier login screens, while others
 * continue to InPutsloganActivity.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.jpus.BindAliasTagTools;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.LoginBean;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UseLoginSucEvent;
import io.dcloud.H5C4E29E6.ui.pop.ShowMessageOneButtonPopWindow;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.SeparatedEditText;
import io.dcloud.H5C4E29E6.utils.SoftKeyboard;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class InPutCodeActivity extends BaseActivity {

    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.edit_underline)
    SeparatedEditText editUnderline;
    @BindView(R.id.tv_getPhone)
    TextView tv_getPhone;
    /**
     * Latest parsed login response. It is kept as a field because the delayed onComplete callbacks
     * read its token and member id after onResponse has returned.
     */
    private LoginBean loginBean;
    private static final String TAG = "InPutCodeActivity";
    /**
     * Latest SMS-send response from getData. checkPhonemuberExist uses its own local variable of
     * the same name and leaves this field untouched.
     */
    private ObjBean objBean;
    /**
     * Filled from the "phone" intent extra in initView and sent as the phone, tel or telephone
     * parameter of every request on this screen.
     */
    private String phone = "";
    /**
     * Set in onCreate to the newest instance. Being static, it stays reachable without an
     * instance, like the LoginActivity and InPutPhoneActivity fields this class finishes.
     */
    static Activity mactivity;
    /**
     * When true, a successful old-member phone login does not open HomeActivity, and the flag is
     * forwarded to InPutsloganActivity for new members.
     */
    boolean finishNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put_code);
        mactivity = this;
        ButterKnife.bind(this);
        // The field's current value, false, is the default when the extra is absent.
        finishNow = getIntent().getBooleanExtra("finishNow", finishNow);
        initView();


    }

    private void initView() {
        Logger.e("loginPhone==>" + App.userInfoSp.getString("loginPhone", ""));
        Logger.e("loginWX==>" + App.userInfoSp.getString("loginWX", ""));
        try {
            phone = getIntent().getStringExtra("phone");
            Logger.e("phone==>短信已发送至+86 " + phone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Label reads "SMS sent to +86 <phone>". getStringExtra gives null when the extra is
        // missing, which the concatenation would render as text.
        tv_getPhone.setText("短信已发送至+86 " + phone);
        // Resend stays disabled until the countdown below completes, which stops a second SMS
        // being requested at once.
        tv_code.setEnabled(false);
        // intervalRange(0, 60, 0, 1s) emits 0 through 59, the first immediately and then once a
        // second, and completes right after the last tick, about 59 seconds in. observeOn moves
        // every callback to the main thread, which the TextView updates require.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)//其实此处相当于指定了一个执行的次数，默认情况下为无限。其实第一个参数就是开始计数的初始值，一般为0；第二个参数控制发送次数；第三个次数表示延时，也就是延迟时间多久才开始执行；第四个参数表示每次发送间隔时间
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long number) {
                        // Tick 0 shows "60s…" and tick 59 shows "1s…", so the label counts down by
                        // one each second.
                        tv_code.setText((60 - number) + "s后可重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // On completion the label becomes clickable again, reads "get verification
                        // code again" and turns blue (#0044FE).
                        tv_code.setEnabled(true);
                        tv_code.setText("重新获取验证码");
                        tv_code.setTextColor(Color.parseColor("#0044FE"));

                    }
                });

        editUnderline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires whenever the text length becomes exactly 4. Deleting and retyping the last
                // digit therefore sends another request, while shorter or cleared input sends
                // nothing.
                if (s.length() == 4) {
                    // Hides the keyboard so the result dialog or next screen is not covered.
                    SoftKeyboard.hideSoftKeyboard(mContext, getCurrentFocus());
                    // The phone flag is checked first, so it wins if both flags are "yes". If
                    // neither equals "yes", the completed code is ignored.
                    if (App.userInfoSp.getString("loginPhone", "").equals("yes")) {
                        getloginPhone();
                    } else if (App.userInfoSp.getString("loginWX", "").equals("yes")) {
                        getloginWX();
                    }
                }

            }
        });
    }

    /**
     * Registers or logs in with the stored WeChat "unionid" (sent as openId), nickName and
     * headUrl, together with the phone and typed code. Unlike getloginPhone, it shows no loading
     * dialog before the request.
     */
    private void getloginWX() {
        OkHttpUtils
                .get()
                .url("http://api.app-backend.example/vip/member/registerByOpenId")
                .addHeader("Authorization", "")
                .addParams("openId", App.userInfoSp.getString("unionid", ""))
                .addParams("phone", phone)
                .addParams("code", editUnderline.getText().toString())
                .addParams("nickName", App.userInfoSp.getString("nickName", ""))
                .addParams("headUrl", App.userInfoSp.getString("headUrl", ""))
                .addParams("loginType", "android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failure only logs and toasts. The typed code stays in the field,
                        // so retyping its last digit retries.
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response carries the auth token, so its body is not logged
                        Logger.e("response==根据手机号和微信注册>received");
                        Gson gson = new Gson();
                        loginBean = gson.fromJson(response, LoginBean.class);
                        // Code 0 means success. Any other code shows the server's message as a
                        // toast.
                        if (loginBean.getCode() == 0) {
                            // Only an old member with a non-empty parentId goes straight home.
                            // Every other successful result continues to the slogan screen.
                            if (loginBean.getData().isIsOldMember() && !TextUtils.isEmpty(loginBean.getData().getParentId())) {
                                BindAliasTagTools.getBindTag(InPutCodeActivity.this);
                                // Two ticks at 0s and 1s, each showing the loading dialog, give
                                // roughly one second of loading before onComplete performs the
                                // switch.
                                Observable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)//其实此处相当于指定了一个执行的次数，默认情况下为无限。其实第一个参数就是开始计数的初始值，一般为0；第二个参数控制发送次数；第三个次数表示延时，也就是延迟时间多久才开始执行；第四个参数表示每次发送间隔时间
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Long number) {
                                                showLoadingDialog(false, "");
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                // commit writes the flag removal synchronously; the
                                                // token and member id are then written
                                                // asynchronously with apply.
                                                App.userInfoSp.edit().remove("loginPhone").commit();
                                                App.userInfoSp.edit()
                                                        .putString("Authentication", loginBean.getData().getAuthentication())
                                                        .putString("memberId", loginBean.getData().getMemberId())
                                                        .apply();
                                                // Closes the earlier login and phone-entry screens
                                                // through their static fields, so both must have
                                                // been set by those screens.
                                                LoginActivity.mactivity.finish();
                                                InPutPhoneActivity.mactivity.finish();
                                                // This callback already runs on the main thread
                                                // because of observeOn, so runOnUiThread executes
                                                // the log call immediately.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        HttpTools.saveLoginLog(InPutCodeActivity.this);
                                                    }
                                                });

                                                startActivity(new Intent(mContext, HomeActivity.class));
                                                // Sticky posting keeps the event available to
                                                // subscribers that register after HomeActivity
                                                // starts.
                                                EventBus.getDefault().postSticky(new UseLoginSucEvent());
                                                InPutCodeActivity.this.finish();
                                                dismissLoadingDialog();
                                            }
                                        });
                            } else {
                                // The new-member path clears the "loginWX" flag and stores the
                                // credentials, then opens the slogan screen without finishing this
                                // one.
                                App.userInfoSp.edit().remove("loginWX").commit();
                                App.userInfoSp.edit()
                                        .putString("Authentication", loginBean.getData().getAuthentication())
                                        .putString("memberId", loginBean.getData().getMemberId())
                                        .apply();
                                startActivity(new Intent(mContext, InPutsloganActivity.class));
                            }

                        } else {
                            ToastUtil.showShort(mContext, loginBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Phone login with the typed code. The loading dialog shown here is dismissed on every
     * outcome: in onError, in both success branches and in the failure branch.
     */
    private void getloginPhone() {
        showLoadingDialog(false, "");
        OkHttpUtils
                .get()
                .url("http://api.app-backend.example/vip/member/loginByPhone")
                .addHeader("Authorization", "")
                .addParams("phone", phone)
                .addParams("code", editUnderline.getText().toString())
                .addParams("loginType", "android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismissLoadingDialog();
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The response carries the auth token, so its body is not logged
                        Logger.e("response==手机号登录>received");
                        Gson gson = new Gson();
                        loginBean = gson.fromJson(response, LoginBean.class);
                        if (loginBean.getCode() == 0) {
                            // Credentials are stored before the membership check, so both the
                            // old-member and new-member paths have them.
                            App.userInfoSp.edit()
                                    .putString("Authentication", loginBean.getData().getAuthentication())
                                    .putString("memberId", loginBean.getData().getMemberId())
                                    .apply();
                            if (loginBean.getData().isIsOldMember() && !TextUtils.isEmpty(loginBean.getData().getParentId())) {
                                BindAliasTagTools.getBindTag(InPutCodeActivity.this);
                                Observable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)//其实此处相当于指定了一个执行的次数，默认情况下为无限。其实第一个参数就是开始计数的初始值，一般为0；第二个参数控制发送次数；第三个次数表示延时，也就是延迟时间多久才开始执行；第四个参数表示每次发送间隔时间
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<Long>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Long number) {
                                                showLoadingDialog(false, "");
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {
                                                App.userInfoSp.edit().remove("loginPhone").commit();
                                                LoginActivity.mactivity.finish();
                                                InPutPhoneActivity.mactivity.finish();
                                                // With finishNow true, HomeActivity is skipped.
                                                // Finishing this screen then returns to whatever
                                                // activity lies beneath the closed login screens.
                                                if (!finishNow)
                                                    startActivity(new Intent(mContext, HomeActivity.class));
                                                runOnUiThread(() -> HttpTools.saveLoginLog(InPutCodeActivity.this));
                                                EventBus.getDefault().postSticky(new UseLoginSucEvent());
                                                InPutCodeActivity.this.finish();
                                                dismissLoadingDialog();
                                            }
                                        });
                            } else {
                                dismissLoadingDialog();
                                // Forwards finishNow so the slogan screen can apply the same
                                // choice.
                                startActivity(new Intent(mContext, InPutsloganActivity.class).putExtra("finishNow", finishNow));
                            }


                        } else {
                            dismissLoadingDialog();
                            // A rejected code shows a one-button dialog anchored on tv_getPhone
                            // with the server's message, and the screen stays open for another
                            // attempt.
                            new ShowMessageOneButtonPopWindow(InPutCodeActivity.this, tv_getPhone, "提示", loginBean.getMessage(), "确定", null);
                        }
                    }
                });
    }


    /**
     * edit_underline is bound here but has no case, so clicks on it fall through without effect.
     * Back closes only this screen.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.tv_code, R.id.edit_underline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_code:
                // Clearing the field fires afterTextChanged with length 0, so no login is
                // attempted. The user then types the new code from scratch.
                editUnderline.setText("");
                checkPhonemuberExist(phone);


                break;
        }
    }

    /**
     * Asks whether the number is registered, then sends the SMS through getData. A network error
     * falls back to the template for an unregistered number.
     */
    private void checkPhonemuberExist(String phone) {
        OkHttpUtils
                .get()
                .url("http://api.app-backend.example/vip/member/telCheckHave")
                .addParams("tel", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        getData(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        ObjBean objBean = gson.fromJson(response, ObjBean.class);
                        // Expects "data" to be a JSON boolean, which Gson deserializes so the cast
                        // can unbox it.
                        boolean isExistPhone = (boolean) objBean.getData();
                        LogUtils.e(TAG, "isExistPhone=" + isExistPhone);
                        if (isExistPhone) {
                            getData(true);
                        } else {
                            getData(false);
                        }
                    }
                });
    }


    /**
     * Sends a new SMS using the template that matches the registration result. Only a reply with
     * code 0 restarts the countdown.
     */
    private void getData(boolean isExistPhone) {
        String template;
        //检查手机号是否存在（true存在 false 不存在）
        if (isExistPhone) {
            // Template used when the number is already registered.
            template = "SMS_189550763";//存在
        } else {
            // Template used when the number is not registered, or when the existence check failed.
            template = "SMS_189550761";//不存在
        }
        OkHttpUtils
                .get()
                .url("https://api.app-backend.example/system/sms/sendV2")
                .addHeader("Authorization", "")
                .addParams("telephone", phone)
                .addParams("template", template)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==获取短信>" + response);
                        Gson gson = new Gson();
                        objBean = gson.fromJson(response, ObjBean.class);
                        // On success the label is disabled and counts down again. On failure it
                        // stays enabled and the server message is toasted, so the user can retry
                        // right away.
                        if (objBean.getCode() == 0) {
                            tv_code.setEnabled(false);
                            // Same timing as the first countdown: 60 ticks one second apart, with
                            // the label re-enabled about 59 seconds after the send succeeds.
                            Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)//其实此处相当于指定了一个执行的次数，默认情况下为无限。其实第一个参数就是开始计数的初始值，一般为0；第二个参数控制发送次数；第三个次数表示延时，也就是延迟时间多久才开始执行；第四个参数表示每次发送间隔时间
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Long number) {
                                            // Tick 0 shows 60 and tick 59 shows 1.
                                            tv_code.setText((60 - number) + "s后可重新获取");
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            // Restores the clickable "get verification code again"
                                            // state, so the next click repeats the check-then-send
                                            // sequence.
                                            tv_code.setEnabled(true);
                                            tv_code.setText("重新获取验证码");
                                            tv_code.setTextColor(Color.parseColor("#0044FE"));

                                        }
                                    });
                        } else {
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });
    }
}
