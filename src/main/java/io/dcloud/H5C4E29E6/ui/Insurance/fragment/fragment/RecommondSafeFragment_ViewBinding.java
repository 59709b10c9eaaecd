package io.dcloud.H5C4E29E6.ui.Insurance.fragment.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Binds rv and swipeRefreshLayout. unbind sets them back to null, and the fragment's callbacks
 * check that before touching views.
 */
public class RecommondSafeFragment_ViewBinding implements Unbinder {
  private RecommondSafeFragment target;

  public RecommondSafeFragment_ViewBinding(final RecommondSafeFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecommondSafeFragment target = this.target;
    // A second unbind throws, so the fragment must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.swipeRefreshLayout = null;
  }
}
