/*
 * Connects FragConsulting to its layout: it looks up the refresh layout and the list by id, stores
 * them in the fragment's fields and routes clicks on the list to onViewClicked; unbind reverses
 * all of this.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FragConsulting_ViewBinding implements Unbinder {
  private FragConsulting target;

  private View rvView;

  public FragConsulting_ViewBinding(final FragConsulting target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The required lookup throws if the id is absent from the source view.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragConsulting target = this.target;
    // Calling unbind a second time throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rv = null;

    rvView.setOnClickListener(null);
    rvView = null;
  }
}
