/*
 * Binds HealthReportActivity with ButterKnife. The title and the RichEditText come from the root
 * view, and the back arrow's clicks go to onViewClicked(). unbind clears these once; a second call
 * throws.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class HealthReportActivity_ViewBinding implements Unbinder {
  private HealthReportActivity target;

  private View viewToolbarIvBack;

  public HealthReportActivity_ViewBinding(HealthReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthReportActivity_ViewBinding(final HealthReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // The view must be a RichEditText in the layout, or the lookup throws an error naming
    // tv_xiangqing.
    target.tv_xiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tv_xiangqing'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler has no parameter, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HealthReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tv_xiangqing = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
