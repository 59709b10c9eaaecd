/*
 * Shows a titled screen that hosts NewsOtherFragmentTwo, created with arguments 0 and 0, in the
 * fl_content container, and closes when the back view is tapped.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.mall.fragment.NewsOtherFragmentTwo;

/**
 * 好货精选：京东精选商品（首张大图，其余两列），下拉刷新、上拉加载
 */
public class NewsMoreGoodGoodsActivity extends BaseActivity {
    @BindView(R.id.toolbar_tv_title)
    TextView toolbarTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_more_goods);
        ButterKnife.bind(this);
        toolbarTvTitle.setText("好货精选");
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, NewsOtherFragmentTwo.newInstance(0, 0))
                    .commit();
        }
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
