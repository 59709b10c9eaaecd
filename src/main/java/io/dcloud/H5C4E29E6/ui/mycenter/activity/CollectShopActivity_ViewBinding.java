/*
 * Binds the title text and list of a CollectShopActivity to views found by id under a root view.
 * It routes clicks on the back icon to the activity's onViewClicked through a debouncing listener.
 * The one-argument constructor uses the window's decor view as the root, and unbind reverses the
 * bindings once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CollectShopActivity_ViewBinding implements Unbinder {
  private CollectShopActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon, which has no field on
   * the activity.
   */
  private View toolbarIvBackClick;

  public CollectShopActivity_ViewBinding(CollectShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectShopActivity_ViewBinding(final CollectShopActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectShopActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.rv = null;

    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
  }
}
