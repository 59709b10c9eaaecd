/*
 * Fills NewsActivity's back icon and title fields from the layout, searching the window's decor
 * view by default, and nulls both fields on unbind.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // Throws an exception with the quoted field name if either id is absent or has another view
    // type.
    target.toolbarIvBack = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
  }
}
