/*
 * Connects HarvestAddressActivity's bound fields to the views of its layout with ButterKnife.
 * Clicks on the back icon and the tv_xinzeng button go to the activity's onViewClicked(View),
 * which tells the two ids apart. The constructor throws if any of the eight required views is
 * missing or of the wrong class. unbind clears those fields and both click listeners, and it
 * throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class HarvestAddressActivity_ViewBinding implements Unbinder {
  private HarvestAddressActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View toolbarIvBackClickView;
  private View tvXinzengClickView;

  /**
   * Searches the whole window, so it works only after the activity has set its content view, as
   * onCreate does before ButterKnife.bind.
   */
  public HarvestAddressActivity_ViewBinding(HarvestAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HarvestAddressActivity_ViewBinding(final HarvestAddressActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // The debounced listener ignores a second tap that arrives before it re-enables itself, so one
    // double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xinzeng, "field 'tv_xinzeng' and method 'onViewClicked'");
    target.tv_xinzeng = Utils.castView(view, R.id.tv_xinzeng, "field 'tv_xinzeng'", TextView.class);
    tvXinzengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HarvestAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind call fail with IllegalStateException.
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.rv = null;
    target.tv_xinzeng = null;

    // With the listeners removed, clicks no longer reach the activity after unbind.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    tvXinzengClickView.setOnClickListener(null);
    tvXinzengClickView = null;
  }
}
