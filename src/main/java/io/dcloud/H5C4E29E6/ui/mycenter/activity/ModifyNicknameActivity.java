/*
 * Lets the user change their nickname. onCreate binds the views and fills the input with the
 * nickName saved in App.userInfoSp. It then keeps a counter of the form n/20 in step with the
 * typed length. Tapping the modify button sends the trimmed text, with the stored Authentication
 * value as the Authorization header. On result code 0 the screen renames the IM identity through
 * HttpTools.reNameIm, saves the name locally, posts four sticky EventBus events so other screens
 * refresh, and closes. A request error or a nonzero code only shows a toast and leaves the screen
 * open. The back icon just finishes.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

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
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.event.MyCenterEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.ObjBean;
import io.dcloud.H5C4E29E6.ui.mycenter.event.MyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.RefreshMyInfoEvent;
import io.dcloud.H5C4E29E6.ui.mycenter.event.VerifiedEvent;
import io.dcloud.H5C4E29E6.utils.HttpTools;
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.MyEditText;

import org.greenrobot.eventbus.EventBus;

public class ModifyNicknameActivity extends BaseActivity {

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
    MyEditText etName;
    @BindView(R.id.btn_modify_name)
    QMUIAlphaButton btnModifyName;
    @BindView(R.id.et_nick_name)
    TextView et_nick_name;
    private ObjBean objBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        // Binding must come after setContentView, because the lookups need the inflated layout. It
        // must also come before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        initView();
        // The watcher is added after initView sets the saved name, so that initial text does not
        // update the counter. The counter first changes on the first edit.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a 21st character gives length 21. The counter keeps its last
                // value, such as 20/20, and a toast warns that there are too many characters. The
                // typed text itself is left as is.
                int length = s.length();
                if (length<=20){

                    et_nick_name.setText(length+"/20");
                }else {
                    ToastUtil.showShort(ModifyNicknameActivity.this,"输入字数过多");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    private void initView() {
        toolbarTvTitle.setText("昵称");
        // With no saved nickname, the empty-string default leaves the field blank.
        etName.setText(App.userInfoSp.getString("nickName",""));
    }

    /**
     * 修改昵称
     */

    private void getData() {
        // The nickname is trimmed before it is sent, so "  Bob " is posted as "Bob". If no
        // Authentication value is stored, the header is sent empty.
        OkHttpUtils.post()
                .url("https://api.appserver.example/vip/member/updateNickName")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .addParams("nickName", etName.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("response==失败>" + e.toString());
                        ToastUtil.showShort(mContext, "请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Logger.e("response==修改昵称>" + response);
                        Gson gson = new Gson();
                        // The parsed result is kept in objBean. Only its code decides whether the
                        // change counts as done.
                        objBean = gson.fromJson(response, ObjBean.class);
                        if (objBean.getCode() == 0) {
                            // Each step re-reads etName rather than a saved copy. If the user
                            // edits while the request is running, the IM rename, the saved value
                            // and the event all use the text current at response time.
                            HttpTools.reNameIm(etName.getText().toString().trim());
                            App.userInfoSp.edit().putString("nickName", etName.getText().toString().trim()).apply();
                            ToastUtil.showShort(mContext, "修改成功！");
                            // Sticky events stay in EventBus after posting, so subscribers that
                            // register later still get the refresh signals.
                            EventBus.getDefault().postSticky(new MyCenterEvent());
                            EventBus.getDefault().postSticky(new RefreshMyInfoEvent());
                            EventBus.getDefault().postSticky(new VerifiedEvent());
                            EventBus.getDefault().postSticky(new MyInfoEvent(etName.getText().toString().trim()));
                            // The screen closes only on success; on any other code the user stays
                            // and can retry.
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, "数据请求失败！");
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
                // The emptiness check uses the untrimmed text. A value of only spaces passes here,
                // and getData then sends the trimmed result, an empty string.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    getData();
                } else {
                    ToastUtil.showShort(this,"请输入你要修改的新昵称");
                }
                break;
        }
    }
}
