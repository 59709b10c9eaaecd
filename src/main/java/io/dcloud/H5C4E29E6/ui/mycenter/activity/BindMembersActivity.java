/*
 * First step of binding a member card: reads invitationCode and finishNow from the launching
 * intent, rejects a blank card number, and forwards all three values to BindMembersTwoActivity.
 * This screen does not finish itself when it forwards, so going back from step two returns here.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.utils.ToastUtil;

/**
 * 绑定会员卡号 第一步：输入卡号，下一步到 BindMembersTwoActivity 输入密码
 */
public class BindMembersActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.et_kahao)
    EditText etKahao;
    @BindView(R.id.button)
    Button button;
    /**
     * Overwritten in onCreate by getStringExtra, which gives null when the extra is missing, so
     * this empty default does not survive; a null is relayed to step two as is.
     */
    private String invitationCode = "";
    private boolean finishNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_members);
        ButterKnife.bind(this);
        invitationCode = getIntent().getStringExtra("invitationCode");
        // Only relayed to step two; this screen makes no other use of it.
        finishNow = getIntent().getBooleanExtra("finishNow", false);
        toolbarTvTitle.setText("绑定会员卡号");
    }

    @OnClick({R.id.toolbar_iv_back, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.button:
                // Trimmed first so an input of only spaces counts as empty and is rejected with
                // the toast.
                String kahao = etKahao.getText().toString().trim();
                if (TextUtils.isEmpty(kahao)) {
                    ToastUtil.showShort(mContext, "请输入会员卡号");
                    return;
                }
                startActivity(new Intent(mContext, BindMembersTwoActivity.class)
                        .putExtra("kahao", kahao)
                        .putExtra("invitationCode", invitationCode)
                        .putExtra("finishNow", finishNow));
                break;
        }
    }
}
