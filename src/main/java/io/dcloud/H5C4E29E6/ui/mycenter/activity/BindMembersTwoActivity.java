/*
 * Second step of binding a membership card. initView reads the card number and invitation code
 * from the launching intent, and the ButterKnife binding sends both field and button clicks to
 * onViewClicked. A button click makes getData send the two values, plus the typed password, as GET
 * parameters with the stored Authorization token. A reply whose parsed code is 0 binds push tags,
 * posts the login-log call and opens HomeActivity. Any other reply shows the server message or a
 * generic error toast.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定会员卡号 第二步
 */
public class BindMembersTwoActivity extends BaseActivity {

    /**
     * Holds the most recently parsed reply; each response replaces it.
     */
    private ObjBean objBean;
    /**
     * The empty default only lasts until initView; getStringExtra returns null when the intent has
     * no such extra, and that null replaces it.
     */
    private String kahao = "";
    private String invitationCode = "";
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_members_two);
        // Must follow setContentView so the inflated layout contains et_password and button;
        // otherwise the binding cannot find them.
        ButterKnife.bind(this);
        // Runs before any click can happen, so getData always sees the intent values or null.
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        // Any exception is only printed, and the fields keep whatever was assigned before it.
        try {
            kahao = getIntent().getStringExtra("kahao");
            Logger.e("kahao==>" + kahao);
            invitationCode = getIntent().getStringExtra("invitationCode");
            Logger.e("invitationCode==>" + invitationCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定卡号 并登录
     */
    private void getData() {

        // The call is asynchronous, so getData returns before the callbacks run. The token is read
        // from preferences as an empty string when absent, and the password is read at click time.
        OkHttpUtils
                .get()
                .url("https://api.member-service.example/vip/member/inviteRelation")
                .addHeader("Authorization",
                        App.userInfoSp.getString("Authentication", ""))
                .addParams("membershipCard", kahao)
                .addParams("password", etPassword.getText().toString())
                .addParams("invitationCode", invitationCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==绑定卡号密码>" + response);
                        Gson gson = new Gson();
                        // An empty body makes Gson return null, which leads to the internal-error
                        // toast.
                        objBean = gson.fromJson(response, ObjBean.class);
                        // Code 0 is the only success case; any other code falls to the message
                        // branch.
                        if (objBean != null && objBean.getCode() == 0) {
                            BindAliasTagTools.getBindTag(BindMembersTwoActivity.this);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //绑定后，调用统计日志接口
                                    HttpTools.saveLoginLog(BindMembersTwoActivity.this);
                                }
                            });
                            // The activity is not finished, so it stays on the back stack under
                            // HomeActivity.
                            startActivity(new Intent(mContext, HomeActivity.class));
                        } else {
                            if (objBean == null) {
                                ToastUtil.showShort(mContext, "内部错误");
                            } else {
                                try {
                                    // For a body like {"code":1,"message":"x"} the toast shows x.
                                    // A body without a message key throws JSONException, which
                                    // leads to the generic toast instead.
                                    final String message = new JSONObject(response).getString("message");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(BindMembersTwoActivity.this, message);
                                        }
                                    });
                                } catch (final JSONException e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtil.showShort(BindMembersTwoActivity.this, "内部错误");
                                        }
                                    });
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Both bound views land here; taps on the password field hit an empty case.
     */
    @OnClick({R.id.button, R.id.et_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.button:
                // Every accepted tap starts a new request; repeated taps are filtered only by the
                // binding's debounced listener.
                getData();//获取密钥 卡号 绑定并登录
                break;
            case R.id.et_password:
                break;
        }
    }

    /**
     * Empty hook, called from onCreate after initView.
     */
    private void initAdapter() {
    }

    private void initData() {
    }

}
