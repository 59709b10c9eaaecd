/*
 * Shows one insurance category. The parcelable "recordsBean" extra supplies the category id and
 * the toolbar title, and a RecommondSafeFragment for that id is placed in the container. initView
 * must run before initData so that categoryId is set when the fragment is created.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean.InSuranBean;
import io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment.RecommondSafeFragment;

public class SafeTypeActivity extends BaseActivity {
  @BindView(R.id.toolbar_tv_title) TextView toolbarTvTitle;
  @BindView(R.id.fragment_container) FrameLayout fragmentContainer;
  String categoryId = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safe_type);
    ButterKnife.bind(this);
    initView();
    // The fragment is added only on first creation. After a recreation the fragment manager
    // restores the earlier fragment, so adding it again would stack a duplicate.
    if (savedInstanceState == null)
      initData();
  }

  private void initData() {
    // The second argument is always an empty string here. Only the category id changes between
    // screens.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container, RecommondSafeFragment.getInstance(categoryId, ""))
        .commit();
  }

  private void initView() {
    InSuranBean.DataBean recordsBean =
        getIntent().getParcelableExtra("recordsBean");
    categoryId = recordsBean.getId();
    toolbarTvTitle.setText(recordsBean.getName());
  }

  /**
   * No view parameter is needed, because only the back button is bound to this handler.
   */
  @OnClick(R.id.toolbar_iv_back) public void onViewClicked() {
    finish();
  }
}
