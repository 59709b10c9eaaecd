/*
 * Shows one insurance company, passed in as the Parcelable extra "recordsBean". Its name fills the
 * toolbar and header, and its introduction and a Glide-loaded logo fill the views below. A
 * RecommondSafeFragment is added under them with an empty first argument and the company id as the
 * second.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InsureCompanyBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment.RecommondSafeFragment;

/**
 * 保险公司:公司介绍 + 该公司的保险产品
 */
public class SafeCompanyActivity extends BaseActivity {
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;
    @BindView(R.id.iv_safe_company_logo)
    ImageView ivSafeCompanyLogo;
    @BindView(R.id.tv_safe_company_name)
    TextView tvSafeCompanyName;
    @BindView(R.id.tv_safe_company_introduction)
    TextView tvSafeCompanyIntroduction;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_company);
        unbinder = ButterKnife.bind(this);
        InsureCompanyBean.DataBean.RecordsBean recordsBean = getIntent().getParcelableExtra("recordsBean");
        toolbarTvTitle.setText(recordsBean.getName());
        tvSafeCompanyName.setText(recordsBean.getName());
        tvSafeCompanyIntroduction.setText(recordsBean.getIntroduction());
        Glide.with(this).load(recordsBean.getLogo()).into(ivSafeCompanyLogo);
        // On recreation the fragment manager restores the fragment added earlier. Adding only on
        // first creation keeps a single copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, RecommondSafeFragment.getInstance("", recordsBean.getId()))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the four bound view fields and the back-button listener.
        if (unbinder != null) unbinder.unbind();
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked() {
        finish();
    }
}
