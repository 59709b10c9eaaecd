/*
 * Lets the user move the account to a new mobile number. It masks the current number passed in the
 * Intent, then sends an SMS code to the new number and starts a 60-second resend countdown. After
 * that it posts the number and code to the server. Both replies are parsed into ObjBean, with code
 * 0 taken as success. The countdown's Disposable is the only state kept between calls, and a
 * successful change posts a sticky MyCenterEvent and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机号：显示当前手机号，给新手机号发短信验证码，验证后更换
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.button)
    Button button;
    /**
     * Holds the running countdown, so onDestroy can stop it from writing to views after the screen
     * is gone.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("更换手机号");
        String telephone = getIntent().getStringExtra("telephone");
        // Needs at least 7 characters so the first 3 and the last 4 do not overlap; for example,
        // "13812345678" shows as "138****5678". A shorter or missing number leaves the text as
        // laid out.
        if (!TextUtils.isEmpty(telephone) && telephone.length() >= 7) {
            tvOldPhone.setText("当前手机号 " + telephone.substring(0, 3) + "****" + telephone.substring(telephone.length() - 4));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_get_code, R.id.button})
    public void onViewClicked(View view) {
        // Read on every click, including back, where it is not used.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The number is checked before any request, so no code is sent to a number that
                // fails the check.
                if (!HandleUtils.isAllMobileNumber(phone)) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                    return;
                }
                sendCode(phone);
                break;
            case R.id.button:
                String code = etCode.getText().toString().trim();
                if (!HandleUtils.isAllMobileNumber(phone)) {
                    ToastUtil.showShort(mContext, "请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(mContext, "请输入验证码");
                } else {
                    changePhone(phone, code);
                }
                break;
        }
    }

    /**
     * 给新手机号发送验证码
     */
    private void sendCode(String phone) {
        OkHttpUtils.get().url("https://api.app-backend.example/system/sms/sendV2")
                .addHeader("Authorization", "")
                .addParams("telephone", phone)
                .addParams("template", "SMS_189550761")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("response==失败>" + e.toString());
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                if (objBean.getCode() == 0) {
                    // Disabled so the link cannot ask for another code while the countdown runs.
                    tvGetCode.setEnabled(false);
                    // Emits 0 to 59, the first at once and then one per second, so the label
                    // counts from 60s down to 1s. The sequence completes right after the last
                    // tick, about 59 seconds in, and that turns the link back on.
                    disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(number -> tvGetCode.setText((60 - number) + "s后可重新获取"),
                                    e -> {
                                    },
                                    () -> {
                                        tvGetCode.setEnabled(true);
                                        tvGetCode.setText("重新获取验证码");
                                    });
                } else {
                    // A non-zero code leaves the link enabled and shows the server's message.
                    ToastUtil.showShort(mContext, objBean.getMessage());
                }
            }
        });
    }

    /**
     * 更换手机号
     */
    private void changePhone(String phone, String code) {
        // The dialog is closed on both the error path and the response path.
        showLoadingDialog();
        OkHttpUtils.post().url("https://api.vipmember.example/vip/member/updateTelephone")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("telephone", phone)
                .addParams("code", code)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                dismissLoadingDialog();
                ToastUtil.showShort(mContext, "请求失败");
            }

            @Override
            public void onResponse(String response) {
                dismissLoadingDialog();
                ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                if (objBean.getCode() == 0) {
                    ToastUtil.showShort(mContext, "更换成功");
                    // Posted as sticky, so a subscriber that registers after this screen closes
                    // still receives it.
                    EventBus.getDefault().postSticky(new MyCenterEvent());
                    finish();
                } else {
                    ToastUtil.showShort(mContext, objBean.getMessage());
                }
            }
        });
    }
}
