/*
 * Binds an Orderfragment's tab layout, pager and swipe-refresh view from an inflated view tree
 * into its fields, and sends clicks on the tab layout and the pager to the fragment's
 * onViewClicked with the clicked view. The constructor does every lookup and sets every listener;
 * unbind undoes this exactly once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class Orderfragment_ViewBinding implements Unbinder {
  private Orderfragment target;

  /**
   * Kept, like viewPagerClickView, only so unbind can detach the click listener set on this view.
   */
  private View tablayoutClickView;

  private View viewPagerClickView;

  public Orderfragment_ViewBinding(final Orderfragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the text names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tablayout, "field 'tablayout' and method 'onViewClicked'");
    target.tablayout = Utils.castView(view, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    tablayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onViewClicked'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    viewPagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached, so unbind just clears it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Orderfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.swipeRefreshLayout = null;

    tablayoutClickView.setOnClickListener(null);
    tablayoutClickView = null;
    viewPagerClickView.setOnClickListener(null);
    viewPagerClickView = null;
  }
}
