/*
 * Fills RecommonSafeActivity's title, tab layout and pager fields with views found by id, and
 * sends clicks on the back button to onViewClicked. The one-argument constructor searches the
 * activity's decor view, so it has to run after setContentView. unbind clears the target's fields
 * and the click listener, and throws if the bindings were already cleared, so it may be called
 * only once.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class RecommonSafeActivity_ViewBinding implements Unbinder {
  private RecommonSafeActivity target;

  private View viewToolbarIvBack;

  public RecommonSafeActivity_ViewBinding(RecommonSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommonSafeActivity_ViewBinding(final RecommonSafeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tablayoutSafe = Utils.findRequiredViewAsType(source, R.id.tablayout_safe, "field 'tablayoutSafe'", TabLayout.class);
    target.viewpagerSafe = Utils.findRequiredViewAsType(source, R.id.viewpager_safe, "field 'viewpagerSafe'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RecommonSafeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tablayoutSafe = null;
    target.viewpagerSafe = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // class.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
