/*
 * Connects FragMall's four view fields and its search-row click handler to views inside the
 * inflated root. unbind reverses this: it clears those fields and the listener, so the fragment
 * holds no view references afterwards.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class FragMall_ViewBinding implements Unbinder {
  private FragMall target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View viewLlSearch;

  public FragMall_ViewBinding(final FragMall target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    viewLlSearch = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragMall target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.toolbarLlBg = null;
    target.tablayout = null;
    target.viewpager = null;

    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
