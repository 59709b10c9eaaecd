/*
 * Collects an 11-digit phone number, requires the agreement checkbox, then asks the server whether
 * the number is already registered and uses that answer to choose the template for an SMS-code
 * request. Control runs from onViewClicked through checkPhonemuberExist and getData, each network
 * step continuing inside the previous callback, and ends by opening InPutCodeActivity with the
 * number and the finishNow flag. A text watcher switches the next button's image and clickability,
 * and two clickable spans in the agreement text open RichEditTextActivity with type "1" or "2".
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class InPutPhoneActivity extends BaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_wenan)
    TextView tv_wenan;
    @BindView(R.id.check_agree)
    CheckBox check_agree;
    /**
     * Holds the last SMS-send reply parsed in getData; checkPhonemuberExist parses into its own
     * local of the same name, so it never touches this field.
     */
    private ObjBean objBean;
    static Activity mactivity;
    /**
     * Only its equality with the string "wxChar" matters: that selects the bind-phone heading,
     * anything else the input-phone heading.
     */
    private String wxChar = "";
    private boolean finishNow;
    private String TAG="InPutPhoneActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_put_phone);
        mactivity = this;
        ButterKnife.bind(this);
        // Read once here and forwarded unchanged on every path that opens InPutCodeActivity.
        finishNow = getIntent().getBooleanExtra("finishNow", false);
        initView();
        initDta();
    }

    private void initView() {
        try {
            Intent intent = getIntent();
            wxChar = intent.getStringExtra("wxChar");
            // When the extra is absent, equals throws on null and the catch leaves the heading at
            // whatever the layout sets.
            if (wxChar.equals("wxChar")){
                tv_wenan.setText("绑定手机号");
            }else {
                tv_wenan.setText("输入手机号");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Length alone decides here, so the digit and format checks are repeated in
                // onViewClicked; before the first edit the button keeps whatever clickability
                // binding left it with.
                if (editable.length() == 11) {
                    ivNext.setImageResource(R.drawable.dl_next2);
                    ivNext.setClickable(true);

                } else {
                    ivNext.setImageResource(R.drawable.dl_next1);
                    ivNext.setClickable(false);
                }
            }
        });
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans set
        // below.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder sp = new SpannableStringBuilder(tv_xieyi.getText().toString());
        // Offsets are fixed positions in the layout text: characters 9 to 14 open type "1" and 16
        // to 21 open type "2"; a text shorter than 22 characters makes setSpan throw.
        sp.setSpan(new XYTextClick(), 9, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TKTextClick(), 16, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_xieyi.setText(sp);

    }
    /**
     * Span over the first link range; tapping it opens RichEditTextActivity with type "1".
     */
    class XYTextClick  extends ClickableSpan {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type","1"));
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the default link styling from super, then overrides only the underline and the
            // color.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去掉下划线
            ds.setColor(Color.parseColor("#0044FE"));
        }
    }
    class TKTextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type","2"));
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去掉下划线
            ds.setColor(Color.parseColor("#0044FE"));
        }
    }


    /**
     * isExist selects one of two SMS templates, true meaning the number is already registered; the
     * loading dialog shown here is dismissed on each of the three callback outcomes.
     */
    private void getData(boolean isExist) {
        showLoadingDialog(false,"");
        String smsModle = "";
        if (isExist){
            smsModle = "SMS_189550763";
        }else {
            smsModle = "SMS_189550761";
        }
        LogUtils.e(TAG,"smsModle = "+smsModle);
        OkHttpUtils
                .get()
                .url("https://api.memberapp.example/system/sms/sendV2")
                .addHeader("Authentication", "")
                .addParams("telephone", etInputPhone.getText().toString())
                .addParams("template", smsModle)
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
                        Logger.e("response==获取短信>" + response);
                        Gson gson = new Gson();
                        objBean = gson.fromJson(response, ObjBean.class);
                        // Code 0 means the SMS was sent, so the code screen opens with the same
                        // number; any other code shows the server's message and stays here.
                        if (objBean.getCode() == 0) {
                            dismissLoadingDialog();
                            startActivity(new Intent(mContext, InPutCodeActivity.class)
                                    .putExtra("phone", etInputPhone.getText().toString())
                                    .putExtra("finishNow", finishNow));
                        } else {
                            dismissLoadingDialog();
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 查看手机号是否已被注册
     * @param phone 要检查的手机号
     */
    private void checkPhonemuberExist(String phone){
        OkHttpUtils.get().url("https://api.memberapp.example/vip/member/telCheckHave")
                .addParams("tel",phone)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed existence check is treated as an unregistered number, so the SMS
                // request is still sent.
                getData(false);
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                ObjBean objBean = gson.fromJson(response, ObjBean.class);
                // Depends on Gson mapping a JSON boolean in data to Boolean; a different JSON type
                // there would make this cast throw inside the callback.
                boolean isExistPhone = (Boolean) objBean.getData();
                LogUtils.e(TAG,"isExistPhone="+isExistPhone);
                if (isExistPhone){
                    getData(true);
                }else {
                    getData(false);
                }

            }
        });
    }
    /**
     * The et_input_phone case is bound but does nothing.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.et_input_phone, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.et_input_phone:
                break;
            case R.id.iv_next:
                // Checks run in order: agreement, then non-empty, exactly 11 characters and
                // HandleUtils.isAllMobileNumber; the first failure shows a toast and nothing is
                // sent.
                if (check_agree.isChecked()) {
                    String phone = etInputPhone.getText().toString();
                    if (!TextUtils.isEmpty(phone) && phone.length() == 11 && HandleUtils.isAllMobileNumber(phone)) {
                        // This one number skips both network requests and goes straight to the
                        // code screen, so no SMS is requested for it.
                        if (phone.equals("13000000000")){
                            startActivity(new Intent(mContext, InPutCodeActivity.class)
                                    .putExtra("phone", etInputPhone.getText().toString())
                                    .putExtra("finishNow", finishNow));
                        }else {
                            checkPhonemuberExist(phone);
                        }

                    } else {
                        ToastUtil.showShort(mContext, "请输入正确手机号");
                    }
                } else {
                    ToastUtil.showShort(mContext, "请先阅读并同意协议");
                }


                break;
        }
    }

    /**
     * Called last from onCreate; its body is empty, so all view setup lives in initView.
     */
    private void initDta() {

    }
}
