/*
 * Screen with two inputs, etName and etZhanghao, and a next button that opens
 * WithDrawBindPhoneActivity. onCreate inflates the layout, binds the views and then runs setup.
 * initView ties the button's enabled state to a text-change listener over both inputs.
 * onViewClicked either closes the screen or, when both fields are non-empty, starts the next
 * activity.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.content.Intent;
import android.os.Bundle;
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
import io.dcloud.H5C4E29E6.utils.ToastUtil;
import io.dcloud.H5C4E29E6.widget.EdittextChangeListener;

//设置支付宝
public class SetZFBActivity extends BaseActivity {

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
    @BindView(R.id.et_zhanghao)
    EditText etZhanghao;
    @BindView(R.id.tv_xiayibu)
    QMUIAlphaButton tvXiayibu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfb);
        // Binding has to follow setContentView, since the lookups search the inflated layout, and
        // initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        toolbarTvTitle.setText("设置支付宝");
        // The listener is given both inputs plus two nulls, and the boolean it reports becomes the
        // next button's enabled state.
        new EdittextChangeListener(etName, etZhanghao, null, null).setOnChangeListener(bool -> {
            tvXiayibu.setEnabled(bool);
        });
    }

    @OnClick({R.id.toolbar_iv_back, R.id.et_name, R.id.et_zhanghao, R.id.tv_xiayibu})
    public void onViewClicked(View view) {
        Intent intent;
        // et_name and et_zhanghao are registered for clicks but match no case, so tapping them
        // does nothing here.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.tv_xiayibu:
                String name = etName.getEditableText().toString();
                String zhanghao = etZhanghao.getEditableText().toString();
                // TextUtils.isEmpty treats null and an empty string alike. For example, with the
                // name filled and the other field blank, the toast is shown and no screen is
                // opened.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(zhanghao)){
                    ToastUtil.showShort(mContext,"信息填写不完整！");
                }else{
                    intent = new Intent(mContext, WithDrawBindPhoneActivity.class);
                    startActivity(intent);
                }

                break;
        }
    }

    private void initAdapter() {

    }

    private void initData() {

    }
}
