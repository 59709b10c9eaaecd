/*
 * Looks up the activity's back icon, title, refresh layout and list by id and stores them in the
 * activity's fields, then clears those fields on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root view it is given.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class MoreNearGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null so that a second unbind call is caught.
   */
  private MoreNearGoodsActivity target;

  public MoreNearGoodsActivity_ViewBinding(MoreNearGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreNearGoodsActivity_ViewBinding(MoreNearGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing or the view is
    // of another type.
    target.toolbarIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreNearGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.swipeRefreshLayout = null;
    target.rv = null;
  }
}
