/*
 * Privacy settings screen: after binding, the toolbar title is set, and one click handler routes
 * the back arrow, the two agreement rows and the permissions row. The agreement rows open
 * RichEditTextActivity with a type extra of "1" or "2", and the permissions row opens the system
 * app-details page for this package.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.activity.RichEditTextActivity;

/**
 * 隐私设置：用户协议、隐私政策，以及到系统设置里管理本应用的权限
 */
public class AppSetUpActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_set_up);
        // Must come before setText, since toolbarTvTitle stays null until ButterKnife assigns it.
        ButterKnife.bind(this);
        toolbarTvTitle.setText("隐私设置");
    }

    @OnClick({R.id.toolbar_iv_back, R.id.rl_xieyi, R.id.rl_yinsi, R.id.rl_quanxian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.rl_xieyi://用户协议
                startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type", "1"));
                break;
            case R.id.rl_yinsi://隐私政策
                startActivity(new Intent(mContext, RichEditTextActivity.class).putExtra("type", "2"));
                break;
            case R.id.rl_quanxian://系统权限
                // The package URI built from getPackageName points the settings screen at this app
                // rather than at a list of apps.
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null)));
                break;
        }
    }
}
