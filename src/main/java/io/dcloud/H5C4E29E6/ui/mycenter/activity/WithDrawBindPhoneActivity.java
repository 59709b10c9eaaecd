/*
 * Screen with a phone number field, a code field, a button that starts a 60-second resend
 * countdown, and a confirm button. An EdittextChangeListener watching both fields turns the
 * confirm button on or off. Tapping the code button checks the number's format before starting the
 * countdown. Confirm checks that both fields are filled and the number is well formed, then after
 * 1.2 seconds shows a message and closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.EdittextChangeListener;

public class WithDrawBindPhoneActivity extends BaseActivity {


    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.tv_sure)
    QMUIAlphaButton tv_sure;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_bindphone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        toolbarTvTitle.setText("绑定手机号");
        // The lambda receives the watcher's flag and copies it into tv_sure's enabled state.
        new EdittextChangeListener(et_phone, et_code, null, null).setOnChangeListener(flag -> tv_sure.setEnabled(flag));
    }

    @OnClick({R.id.toolbar_iv_back, R.id.tv_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_code:
                String mobileNum = et_phone.getEditableText().toString();
                // The format is checked before any countdown starts, so a bad number leaves the
                // code button usable.
                if (!HandleUtils.isAllMobileNumber(mobileNum)) {
                    ToastUtil.showShort(mContext, "手机号码格式不正确");
                    return;
                }
                // 60000 ms in total, in 1000 ms steps. Integer division shows whole seconds left,
                // so 59999 ms displays as 59.
                CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling the button on each tick stops a second timer from starting
                        // while one runs; it is re-enabled only in onFinish.
                        tv_code.setEnabled(false);
                        tv_code.setText("已发送(" + millisUntilFinished / 1000 + ")");
                    }

                    @Override
                    public void onFinish() {
                        tv_code.setEnabled(true);
                        tv_code.setText("获取验证码");
                    }
                };
                countDownTimer.start();
                break;
            case R.id.tv_sure:
                String phoneNum = et_phone.getEditableText().toString();
                String code = et_code.getEditableText().toString();
                // The empty checks come first, so an empty number gets the incomplete-info message
                // rather than the format message.
                if (TextUtils.isEmpty(phoneNum) || TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(mContext, "信息填写不完整！");
                    return;
                }
                if (!HandleUtils.isAllMobileNumber(phoneNum)) {
                    ToastUtil.showShort(mContext, "手机号码格式不正确");
                    return;
                }
                // The delayed task runs on the main thread 1200 ms later. A toast is shown at the
                // application level, so the message stays on screen after finish closes the
                // activity.
                new Handler().postDelayed(() -> {
                    ToastUtil.showShort(mContext, "绑定失败，请稍后再试！");
                    finish();
                }, 1200);
                break;
        }
    }
}
