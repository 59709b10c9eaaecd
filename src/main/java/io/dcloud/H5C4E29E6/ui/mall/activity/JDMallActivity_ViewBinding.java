/*
 * Binds JDMallActivity's annotated fields to views found by id, and routes clicks on the back
 * icon, the four images and the keyword box to onViewClicked. The constructor looks each view up
 * under the given root and fails if a view is missing or has the wrong type. Every view that gets
 * a click listener is also kept in a field so that unbind can detach it. unbind nulls the
 * activity's view fields and those listeners, and may run only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class JDMallActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private JDMallActivity target;

  /**
   * Each of these six fields holds a view that received a click listener, so that unbind can
   * remove it later.
   */
  private View view2131297680;

  private View view2131296585;

  private View view2131296787;

  private View view2131296788;

  private View view2131296789;

  private View view2131296790;

  @UiThread
  public JDMallActivity_ViewBinding(JDMallActivity target) {
    // With no root given, lookups run against the activity window's decor view, so setContentView
    // must already have run; JDMallActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JDMallActivity_ViewBinding(final JDMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field if the id is not in the
    // layout. A removed or renamed view therefore fails at bind time instead of later as a null.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView checks the type and reports the field if the found view is not an ImageView.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_1, "field 'iv1'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_2, "field 'iv2'", ImageView.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_3, "field 'iv3'", ImageView.class);
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The keyword box has no field: it is looked up only to attach its click handler, and the
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "method 'onViewClicked'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JDMallActivity target = this.target;
    // A second call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no pointers to the layout's views.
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

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous click handlers, which capture target.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
