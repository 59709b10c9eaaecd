/*
 * Shows the news headline screen. It binds the toolbar, makes the back icon finish the activity,
 * and on first creation places a FragConsulting into the fl_news_containt container.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.home.fragment.FragConsulting;

/**
 * 畅享头条资讯列表: 标题栏下放资讯列表 FragConsulting (分页, 下拉刷新, 点开 ContentActivity)
 */
public class NewsActivity extends BaseActivity {
    @BindView(R.id.toolbar_iv_back)
    ImageView toolbarIvBack;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("畅享头条");
        toolbarIvBack.setOnClickListener(v -> finish());
        // After recreation the fragment manager restores the existing fragment, and adding another
        // one would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_news_containt, new FragConsulting()).commit();
        }
    }
}
