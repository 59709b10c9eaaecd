/*
 * Connects HistorySafeOrderActivity to its layout: the constructor finds the title TextView and
 * the RecyclerView, assigns them to the activity's fields, and wires the back button to
 * onViewClicked. unbind clears those references and the listener, and works only once.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class HistorySafeOrderActivity_ViewBinding implements Unbinder {
  private HistorySafeOrderActivity target;

  private View toolbarIvBackView;

  public HistorySafeOrderActivity_ViewBinding(HistorySafeOrderActivity target) {
    // Views are searched from the window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public HistorySafeOrderActivity_ViewBinding(final HistorySafeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerHistroySafeOrder = Utils.findRequiredViewAsType(source, R.id.recycler_histroy_safe_order, "field 'recyclerHistroySafeOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    // The debouncing listener drops clicks that follow too quickly, so a rapid double tap calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HistorySafeOrderActivity target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerHistroySafeOrder = null;

    // The back view is kept so its listener, which holds the activity, can be removed.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
