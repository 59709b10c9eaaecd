/*
 * Shows a withdrawal screen. onCreate inflates the layout, binds the views, sets up the toolbar,
 * builds a three-column grid of six fixed amount options and then calls initData. Tapping an
 * option passes its position to the adapter for highlighting. Clicks on the back arrow, the
 * account row and the withdraw button all go through onViewClicked. In the shown code the withdraw
 * button does not submit anything; it opens a dialog asking the user to set an Alipay account
 * first.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mycenter.adapter.SMSPackageAdapter;
import io.dcloud.H5C4E29E6.ui.mycenter.bean.SMSPackageBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivity {


    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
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
    @BindView(R.id.toolbar_ll_bg)
    LinearLayout toolbarLlBg;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.ll_shezhizhanghao)
    LinearLayout llShezhizhanghao;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_tixian)
    QMUIAlphaButton tvTixian;

    /**
     * The list is passed to the adapter, and its order is the grid order. initAdapter runs once
     * per onCreate, so the list holds six items.
     */
    private List<SMSPackageBean> list=new ArrayList<>();
    private SMSPackageBean smsPackageBean=new SMSPackageBean();
    private SMSPackageBean smsPackageBean2=new SMSPackageBean();
    private SMSPackageBean smsPackageBean3=new SMSPackageBean();
    private SMSPackageBean smsPackageBean4=new SMSPackageBean();
    private SMSPackageBean smsPackageBean5=new SMSPackageBean();
    private SMSPackageBean smsPackageBean6=new SMSPackageBean();
    private SMSPackageAdapter smsPackageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        // Binding must come before initView and initAdapter, because both dereference bound fields
        // such as toolbarTvTitle and rv.
        ButterKnife.bind(this);

        initView();
        initAdapter();
        initData();

    }

    private void initView() {
        toolbarTvTitle.setText("提现");
        toolbarTvMenu.setVisibility(View.VISIBLE);
        toolbarTvMenu.setTextColor(getResources().getColor(R.color.dark_blue));
        toolbarTvMenu.setText("提现记录");
    }

    /**
     * Each bean carries a display amount and a bonus text, for example "100元" with "送100条短信". The
     * texts are shown as given and are not parsed into numbers anywhere here.
     */
    private void initAdapter() {
        smsPackageBean.setYuan("100元");
        smsPackageBean.setTiaoshu("送100条短信");
        list.add(smsPackageBean);

        smsPackageBean2.setYuan("200元");
        smsPackageBean2.setTiaoshu("送200条短信");
        list.add(smsPackageBean2);

        smsPackageBean3.setYuan("300元");
        smsPackageBean3.setTiaoshu("送100条短信");
        list.add(smsPackageBean3);

        smsPackageBean4.setYuan("400元");
        smsPackageBean4.setTiaoshu("送600条短信");
        list.add(smsPackageBean4);

        smsPackageBean5.setYuan("500元");
        smsPackageBean5.setTiaoshu("送1000条短信");
        list.add(smsPackageBean5);

        smsPackageBean6.setYuan("600元");
        smsPackageBean6.setTiaoshu("送3000条短信");
        list.add(smsPackageBean6);
        // With a span count of 3, positions 0 to 2 fill the first row and positions 3 to 5 fill
        // the second.
        rv.setLayoutManager(new GridLayoutManager(mContext,3));
        smsPackageAdapter = new SMSPackageAdapter(R.layout.item_sms_package, list);
        rv.setAdapter(smsPackageAdapter);
        // The tapped position goes straight to the adapter for highlighting, and nothing here
        // records which amount was chosen.
        smsPackageAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> smsPackageAdapter.setSelectedTextColor(position));
    }

    private void initData() {

    }

    @OnClick({R.id.toolbar_iv_back, R.id.ll_shezhizhanghao, R.id.tv_tixian})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick are routed here, so the switch needs no default
        // branch.
        switch (view.getId()) {
            case R.id.toolbar_iv_back:
                finish();
                break;
            case R.id.ll_shezhizhanghao:
                startActivity(new Intent(mContext, SetZFBActivity.class));
                break;
            case R.id.tv_tixian:
                // "确定" opens SetZFBActivity and leaves this screen on the back stack, while "取消"
                // closes this screen. Cancelling the dialog by the back key or an outside touch
                // runs neither handler and leaves the screen open.
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("请先设置支付宝账号")
                        .setPositiveButton("确定", (dialog, which) -> startActivity(new Intent(mContext,SetZFBActivity.class)))
                        .setNegativeButton("取消", (dialog, which) -> {
                            finish();
                        })
                        .show();
                break;
        }
    }
}
