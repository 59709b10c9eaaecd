/*
 * Binds CXBSafeActivity with ButterKnife. It fills the title, list and SwipeRefreshLayout fields
 * from the root view and wires the back arrow to onViewClicked(). unbind clears them once; a
 * second call throws.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXBSafeActivity_ViewBinding implements Unbinder {
  private CXBSafeActivity target;

  private View viewToolbarIvBack;

  /**
   * The decor view is the root, so the activity's content must be set before this runs.
   */
  public CXBSafeActivity_ViewBinding(CXBSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CXBSafeActivity_ViewBinding(final CXBSafeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerCxbSafe = Utils.findRequiredViewAsType(source, R.id.recycler_cxb_safe, "field 'recyclerCxbSafe'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back arrow has no field in the activity, only a click, so its view is held here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CXBSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerCxbSafe = null;
    target.swipeRefreshLayout = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
