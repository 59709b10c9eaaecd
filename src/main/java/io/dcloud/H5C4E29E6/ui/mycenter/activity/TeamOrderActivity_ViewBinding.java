/*
 * Wires a TeamOrderActivity to its layout. The constructor looks up nine views by id, stores them
 * in the activity's fields, and sends clicks on the back icon, tab layout, image view and view
 * pager through a debouncing listener to the activity's single onViewClicked handler. Each
 * clickable view is also kept in a private field so unbind can detach its listener later. The
 * binding must be built after the activity's content view is set, and unbind may run only once,
 * since a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class TeamOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, and that null is what marks the binding as spent.
   */
  private TeamOrderActivity target;

  /**
   * Kept only so unbind can remove the back icon's click listener; the other three view fields do
   * the same for their own views.
   */
  private View view2131297680;

  private View view2131297644;

  private View view2131296738;

  private View view2131298297;

  public TeamOrderActivity_ViewBinding(TeamOrderActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamOrderActivity_ViewBinding(final TeamOrderActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // A missing id makes the lookup throw with this description, so a layout lacking a bound view
    // fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so onViewClicked runs once per
    // burst and must switch on the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.tablayout, "field 'tablayout' and method 'onViewClicked'");
    target.tablayout = Utils.castView(view, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view2131297644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager' and method 'onViewClicked'");
    target.viewPager = Utils.castView(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view2131298297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeamOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails on the check above instead
    // of touching the activity twice.
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.tablayout = null;
    target.imageView = null;
    target.viewPager = null;

    // Listeners are detached so the views no longer reach back to the activity through the
    // anonymous listener classes.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131298297.setOnClickListener(null);
    view2131298297 = null;
  }
}
