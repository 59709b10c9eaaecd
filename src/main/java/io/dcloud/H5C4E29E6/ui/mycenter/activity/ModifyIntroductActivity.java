/*
 * Lets the user edit a personal introduction in the nickname layout, retitled and with a
 * 50-character counter in the label under the input. Tapping the modify button sends the trimmed
 * text to the update endpoint. On a zero code it posts sticky refresh events and closes; otherwise
 * it shows the server's message. Text that is empty after trimming never reaches the network.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.RefreshMyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改个人简介；与修改昵称同一个布局
 */
public class ModifyIntroductActivity extends BaseActivity {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_modify_name)
    QMUIAlphaButton btnModifyName;
    /**
     * Holds the n/50 counter text shown under the input.
     */
    @BindView(R.id.et_nick_name)
    TextView et_nick_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("个人简介");
        etName.setHint("介绍一下自己吧");
        // Starts at 0/50 because the field begins empty; the watcher keeps it in step after that.
        et_nick_name.setText("0/50");
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts untrimmed characters. Up to 50 the label updates, so 12 characters show
                // 12/50. At 51 or more the label keeps its last value and a toast appears on each
                // change; the watcher does not shorten the text.
                if (s.length() <= 50) {
                    et_nick_name.setText(s.length() + "/50");
                } else {
                    ToastUtil.showShort(ModifyIntroductActivity.this, "输入字数过多");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 修改个人简介
     */
    private void getData() {
        OkHttpUtils.post()
                .url("https://api.appserver.example/vip/member/updateIntroduction")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("introduction", etName.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==修改简介>" + response);
                        // Only the code and message of the parsed body are read.
                        ObjBean objBean = new Gson().fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            ToastUtil.showShort(mContext, "修改成功！");
                            //编辑资料页收到后重新获取资料
                            EventBus.getDefault().postSticky(new RefreshMyInfoEvent());
                            // Sticky, so a subscriber that registers after this screen closes
                            // still receives the latest event of each type.
                            EventBus.getDefault().postSticky(new VerifiedEvent());
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, objBean.getMessage());
                        }
                    }
                });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.btn_modify_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.btn_modify_name:
                // Whitespace-only input counts as empty and gets a prompt instead of a request.
                if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                    getData();
                } else {
                    ToastUtil.showShort(this, "请输入个人简介");
                }
                break;
        }
    }
}
