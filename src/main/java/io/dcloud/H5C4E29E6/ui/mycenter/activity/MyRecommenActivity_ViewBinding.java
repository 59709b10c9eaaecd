/*
 * Connects MyRecommenActivity's annotated fields to views in its layout and routes clicks on the
 * back button and the list to onViewClicked. The constructor looks up each required view by id,
 * casting it where the field has a specific type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind then nulls every field it filled, and it can run only once
 * per binding.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * {@link MyRecommenActivity}的视图绑定.
 *
 */
public class MyRecommenActivity_ViewBinding implements Unbinder {
  private MyRecommenActivity target;

  /**
   * Held only so that unbind can remove the click listener set on this view.
   */
  private View viewToolbarIvBack;

  private View viewRv;

  public MyRecommenActivity_ViewBinding(MyRecommenActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyRecommenActivity_ViewBinding(final MyRecommenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and its message names the field.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    viewRv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRecommenActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.rv = null;
    target.swipeRefreshLayout = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewRv.setOnClickListener(null);
    viewRv = null;
  }
}
