/*
 * Binds AllInputOrderActivity to its layout with ButterKnife. The constructor finds the title
 * text, the order list and the menu text in the given root, stores them in the activity's fields,
 * and sends taps on the menu text and back arrow to onViewClicked(View). unbind clears those
 * fields and listeners and may run only once.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AllInputOrderActivity_ViewBinding implements Unbinder {
  private AllInputOrderActivity target;

  private View viewToolbarTvMenu;
  private View viewToolbarIvBack;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView or the lookups
   * fail.
   */
  public AllInputOrderActivity_ViewBinding(AllInputOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllInputOrderActivity_ViewBinding(final AllInputOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerAllMyInput = Utils.findRequiredViewAsType(source, R.id.recycler_all_my_input, "field 'recyclerAllMyInput'", RecyclerView.class);
    // One lookup serves both the field and the click listener; the quoted text names both in the
    // error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
    target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    viewToolbarTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back arrow is held only here, not in the activity, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllInputOrderActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerAllMyInput = null;
    target.toolbarTvMenu = null;

    viewToolbarTvMenu.setOnClickListener(null);
    viewToolbarTvMenu = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
