/*
 * Shows the account-setting layout titled 设置失败 as a result page that only closes itself: the back
 * icon and the next button both call finish.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.os.Bundle;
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

/**
 * 设置支付宝账号失败页（布局同 SetZFBActivity、SuccessActivity）：返回和下一步都关闭本页
 */
public class FailActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_tv_menu)
    TextView toolbarTvMenu;
    @BindView(R.id.toolbar_iv_menu)
    ImageView toolbarIvMenu;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.tv_xiayibu)
    QMUIAlphaButton tvXiayibu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfb);
        // Must follow setContentView, since binding looks views up in the layout just inflated;
        // toolbarTvTitle is null until this line runs.
        ButterKnife.bind(this);
        toolbarTvTitle.setText("设置失败");
    }

    /**
     * The name and account fields are also routed here but match no case, so clicking them runs no
     * code in this handler.
     */
    @OnClick({R.id.toolbar_iv_back, R.id.et_name, R.id.et_zhanghao, R.id.tv_xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
            case R.id.tv_xiayibu:
                finish();
                break;
        }
    }
}
