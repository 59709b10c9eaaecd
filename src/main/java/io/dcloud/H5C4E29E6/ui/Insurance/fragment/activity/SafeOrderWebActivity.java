/*
 * Displays a detail page passed in through the intent. The "title" extra goes into the toolbar,
 * and the "webShow" extra is rendered as HTML into a rich-text view. Views are bound in onCreate
 * and released in onDestroy. The back button closes the screen.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;

public class SafeOrderWebActivity extends BaseActivity {
  @BindView(R.id.toolbar_tv_title) TextView toolbarTvTitle;
  @BindView(R.id.tv_xiangqing) RichEditText tv_xiangqing;
  private Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_safe_order_web);
    // Binding has to follow setContentView, since the lookups need the inflated layout.
    unbinder = ButterKnife.bind(this);
    String webShow = getIntent().getStringExtra("webShow");
    String title = getIntent().getStringExtra("title");
    toolbarTvTitle.setText(title);
    tv_xiangqing.fromHtml(webShow);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // unbind throws if called twice. Calling it once here, in onDestroy, keeps that rule.
    if (unbinder != null) unbinder.unbind();
  }

  @OnClick(R.id.toolbar_iv_back) public void onViewClicked(View view) {
    // Only the back button is routed here, so any other id falls through with no effect.
    switch (view.getId()) {
      case R.id.toolbar_iv_back:
        finish();
        break;
    }
  }
}
