/*
 * Binds FragSafeNews's list and refresh views from the root view and forwards debounced ll_bg
 * clicks to the fragment. unbind clears those fields and the listener, and throws if it is called
 * again.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FragSafeNews_ViewBinding implements Unbinder {
  private FragSafeNews target;

  /**
   * Kept only so unbind can detach its listener; the fragment has no field for ll_bg.
   */
  private View llBgClick;

  public FragSafeNews_ViewBinding(final FragSafeNews target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The error text names only the method, because ll_bg is required for the click binding but
    // never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_bg, "method 'onViewClicked'");
    llBgClick = view;
    // Clicks on ll_bg are debounced and forwarded to the fragment's no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragSafeNews target = this.target;
    // Guards against a second unbind, which would otherwise hit a null llBgClick.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv = null;

    // The listener is removed so ll_bg stops referencing the fragment after unbind.
    llBgClick.setOnClickListener(null);
    llBgClick = null;
  }
}
