/*
 * Fills twelve view fields of SpecialAreaActivity from its layout. Taps on three views, the back
 * button, the top search box and iv_xuanfu, go to the one onViewClicked handler through debounced
 * listeners. Two of those views are also stored as typed fields, while the search box is only a
 * click source. unbind nulls every field, detaches all three listeners and may be called only
 * once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class SpecialAreaActivity_ViewBinding implements Unbinder {
  private SpecialAreaActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View viewToolbarIvBack;

  private View viewEtKeywordTop;

  private View viewIvXuanfu;

  public SpecialAreaActivity_ViewBinding(SpecialAreaActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialAreaActivity_ViewBinding(final SpecialAreaActivity target, View source) {
    this.target = target;

    View view;
    // Stored as a plain View, so only its presence is checked, not its class.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Found once, then cast to ImageView for the field and reused as the click source, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "field 'iv_xuanfu' and method 'onViewClicked'");
    target.iv_xuanfu = Utils.castView(view, R.id.iv_xuanfu, "field 'iv_xuanfu'", ImageView.class);
    viewIvXuanfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    // This view has no field in the activity; it is kept only in viewEtKeywordTop for its
    // listener.
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "method 'onViewClicked'");
    viewEtKeywordTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialAreaActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.toolbarLlBg = null;
    target.viewLine = null;
    target.tablayout = null;
    target.viewpager = null;
    target.appBarLayout = null;
    target.iv_xuanfu = null;
    target.tv_shuliang = null;

    // Detaching the listeners drops the anonymous classes that hold the final target reference, so
    // the views no longer reach the activity.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewEtKeywordTop.setOnClickListener(null);
    viewEtKeywordTop = null;
    viewIvXuanfu.setOnClickListener(null);
    viewIvXuanfu = null;
  }
}
