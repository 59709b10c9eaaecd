/*
 * Binds PDDMallActivity's views and click handlers in the ButterKnife manner. The constructor
 * looks up each view by id under a source view, writes it into the activity's fields, and attaches
 * debounced click listeners that forward to onViewClicked. The clicked views are kept in fields so
 * unbind can detach their listeners, and unbind then nulls every bound field. unbind may run only
 * once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class PDDMallActivity_ViewBinding implements Unbinder {
  private PDDMallActivity target;

  private View toolbarIvBackClickView;

  private View iv1ClickView;

  private View iv2ClickView;

  private View iv3ClickView;

  private View iv4ClickView;

  private View keywordTopClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the lookups fail.
   */
  public PDDMallActivity_ViewBinding(PDDMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PDDMallActivity_ViewBinding(final PDDMallActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent. A layout missing any of these views therefore fails here, not later through a null
    // field.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the description when the
    // type does not match.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // The debouncing listener drops repeat taps that come in quick succession. It then calls
    // onViewClicked with the tapped view, whose id selects the branch there.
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
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    iv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    iv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    iv3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    iv4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The search bar gets only a click listener and no field, since the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "method 'onViewClicked'");
    keywordTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PDDMallActivity target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call throws
    // instead of working on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the views from the activity even if the activity object is
    // kept alive.
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.appBarLayout = null;
    target.tablayout = null;
    target.viewpager = null;

    // Removing the listeners stops the kept views from holding the activity through the forwarding
    // listeners.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    iv1ClickView.setOnClickListener(null);
    iv1ClickView = null;
    iv2ClickView.setOnClickListener(null);
    iv2ClickView = null;
    iv3ClickView.setOnClickListener(null);
    iv3ClickView = null;
    iv4ClickView.setOnClickListener(null);
    iv4ClickView = null;
    keywordTopClickView.setOnClickListener(null);
    keywordTopClickView = null;
  }
}
