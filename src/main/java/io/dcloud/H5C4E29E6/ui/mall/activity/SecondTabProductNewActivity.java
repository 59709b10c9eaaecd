/*
 * Shows a toolbar titled with the search keyword from the intent and hosts a SearchPDDMallFragment
 * in fragment_container, built from the keyword, the ppid extra and true. Tapping the back icon
 * finishes the activity.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.fragment.SearchPDDMallFragment;
import io.dcloud.H5C4E29E6.ui.mall.newsbean.PddSearchBean;
import io.dcloud.H5C4E29E6.utils.Tools;

public class SecondTabProductNewActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    private Unbinder butterBind;
    private String secondProduct_tab;
    private String secondProcuct_ppid;
    private PddSearchBean pddBean;


    String sortType = "0"; //排序方式

    //颜色
    int defaultTextColor = 0;
    int selectTextColor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_new_tab);
        butterBind = ButterKnife.bind(this);
        Intent intent = getIntent();
        // Either extra is null when the launching intent lacks it; both are passed to the fragment
        // as read.
        secondProduct_tab = intent.getStringExtra(Tools.SECOND_PRODUCT_TAB);
        secondProcuct_ppid = intent.getStringExtra(Tools.SECOND_PRODUCT_PPID);
        initView();
        // The fragment is added only on the first onCreate; after recreation the fragment
        // manager restores the old one.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,SearchPDDMallFragment.newInstance(secondProduct_tab, secondProcuct_ppid,true)).commit();

    }



    /**
     * Needs the bound toolbarTvTitle, so it runs after ButterKnife.bind.
     */
    private void initView() {
        defaultTextColor = ContextCompat.getColor(mContext, R.color.font_black);
        selectTextColor = ContextCompat.getColor(mContext, R.color.button);
        toolbarTvTitle.setText(secondProduct_tab);
    }

    @Override
    protected void onDestroy() {
        // Unbinding happens after super.onDestroy; the fragment is left to the fragment manager.
        super.onDestroy();
        if (butterBind != null)
            butterBind.unbind();
    }

    /**
     * Bound to the back icon only, so the handler takes no View.
     */
    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
       finish();

    }


}
