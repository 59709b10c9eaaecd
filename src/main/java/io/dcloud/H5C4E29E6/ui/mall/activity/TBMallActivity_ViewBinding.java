/*
 * Binds TBMallActivity's toolbar views, app bar, tab strip and pager from its layout. Taps on the
 * back button and the top search box go to onViewClicked through debounced listeners. The search
 * box is bound only as a click source, with no field in the activity. unbind nulls the five
 * fields, detaches both listeners and throws if called a second time.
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

public class TBMallActivity_ViewBinding implements Unbinder {
  private TBMallActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View viewToolbarIvBack;

  private View viewEtKeywordTop;

  public TBMallActivity_ViewBinding(TBMallActivity target) {
    // Searches from the window's decor view, so ids across the entire layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  public TBMallActivity_ViewBinding(final TBMallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // The view is looked up once and then checked to be an ImageView; a failed lookup or cast
    // throws with the quoted text.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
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
    TBMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing steps makes a repeated call stop at the check above.
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.appBarLayout = null;
    target.tablayout = null;
    target.viewpager = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewEtKeywordTop.setOnClickListener(null);
    viewEtKeywordTop = null;
  }
}
