/*
 * Shows a confirmation screen whose only behaviour is closing itself. After the layout is set and
 * the views are bound, the toolbar gets its title. Tapping either the back icon or the confirm
 * button finishes the activity.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;

public class SetSuccess extends BaseActivity {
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

    @BindView(R.id.tv_queren)
    QMUIAlphaButton tvQueren;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // Binding searches the content set just above, so it must follow setContentView; initView
        // must come after it, or toolbarTvTitle would still be null.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("短信验证");
    }
    @OnClick({R.id.toolbar_iv_back, R.id.tv_queren})
    public void onViewClicked(View view) {
        // Both cases call finish, so the back icon and the confirm button act the same.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_queren:
                finish();
                break;
        }
    }

    private void initAdapter() {
    }

    private void initData() {

    }
}
