/*
 * Binds AllSafeOrderActivity to its layout with ButterKnife. It fills the activity's title, menu,
 * two RecyclerView and SwipeRefreshLayout fields from the root view, and routes taps on the menu
 * text, the back arrow and tv_input_safe_order to onViewClicked(View), passing the tapped view
 * along. unbind undoes all of it and may run only once.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AllSafeOrderActivity_ViewBinding implements Unbinder {
  private AllSafeOrderActivity target;

  private View viewToolbarTvMenu;
  private View viewToolbarIvBack;
  private View viewTvInputSafeOrder;

  /**
   * Roots the lookups at the decor view, so the activity's content view must already be set.
   */
  public AllSafeOrderActivity_ViewBinding(AllSafeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every listed id must exist in the inflated layout with the stated type; findRequiredViewAsType
   * throws, naming the field, if either check fails.
   */
  public AllSafeOrderActivity_ViewBinding(final AllSafeOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerAllOrderFamily = Utils.findRequiredViewAsType(source, R.id.recycler_all_order_family, "field 'recyclerAllOrderFamily'", RecyclerView.class);
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
    target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    viewToolbarTvMenu = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_all_order = Utils.findRequiredViewAsType(source, R.id.recycler_all_order, "field 'recycler_all_order'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has a click handler but no field in the activity; the reference is held here only
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_input_safe_order, "method 'onViewClicked'");
    viewTvInputSafeOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllSafeOrderActivity target = this.target;
    // Clearing target before the fields means a repeated unbind fails fast rather than running on
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAllOrderFamily = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.recycler_all_order = null;
    target.swipeRefreshLayout = null;

    viewToolbarTvMenu.setOnClickListener(null);
    viewToolbarTvMenu = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvInputSafeOrder.setOnClickListener(null);
    viewTvInputSafeOrder = null;
  }
}
