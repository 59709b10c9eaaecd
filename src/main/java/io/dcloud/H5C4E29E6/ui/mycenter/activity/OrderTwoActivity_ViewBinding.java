/*
 * Binds OrderTwoActivity's layout views into its @BindView fields and attaches debounced click
 * listeners that call its onViewClicked. There, the back view finishes the activity and ll_my or
 * ll_cx switch pages. The two-argument constructor does the lookups and casts, and the *Click
 * fields keep each clickable view. unbind, allowed once, nulls the activity's fields and detaches
 * the listeners through those kept references.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import io.dcloud.H5C4E29E6.R;

public class OrderTwoActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks a cleared binding and makes any later unbind throw.
   */
  private OrderTwoActivity target;

  /**
   * These fields duplicate the target's references on purpose. After unbind has nulled the
   * activity's fields, they are the only way left to reach the views and remove their listeners.
   */
  private View viewTopClick;

  private View toolbarIvBackClick;

  private View tabLayoutClick;

  private View tvShouhouOrderClick;

  private View vpPageClick;

  private View llMyClick;

  private View llCxClick;

  /**
   * Uses the decor view as the search root. It is valid only after setContentView, which
   * OrderTwoActivity calls just before ButterKnife.bind.
   */
  public OrderTwoActivity_ViewBinding(OrderTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTwoActivity_ViewBinding(final OrderTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id stops binding at once with an IllegalStateException naming the field and
    // method, so a layout change that drops an id fails at startup.
    view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    viewTopClick = view;
    // Every listener forwards the tapped view itself, because onViewClicked switches on
    // view.getId(). The debouncing base class ignores repeat taps that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout' and method 'onViewClicked'");
    target.tabLayout = Utils.castView(view, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    tabLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shouhou_order, "field 'tvShouhouOrder' and method 'onViewClicked'");
    target.tvShouhouOrder = Utils.castView(view, R.id.tv_shouhou_order, "field 'tvShouhouOrder'", TextView.class);
    tvShouhouOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named vpBasePage while the id is vp_page; the description string uses the field
    // name so errors point at the Java field.
    view = Utils.findRequiredView(source, R.id.vp_page, "field 'vpBasePage' and method 'onViewClicked'");
    target.vpBasePage = Utils.castView(view, R.id.vp_page, "field 'vpBasePage'", ViewPager.class);
    vpPageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'll_my' and method 'onViewClicked'");
    target.ll_my = Utils.castView(view, R.id.ll_my, "field 'll_my'", LinearLayout.class);
    llMyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_my_order and tv_cx_order must be TextViews because selectIndex sets their text colour.
    // view_my_oder and view_cx stay plain Views whose visibility is toggled.
    target.tv_my_order = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tv_my_order'", TextView.class);
    target.view_my_oder = Utils.findRequiredView(source, R.id.view_my_oder, "field 'view_my_oder'");
    view = Utils.findRequiredView(source, R.id.ll_cx, "field 'll_cx' and method 'onViewClicked'");
    target.ll_cx = Utils.castView(view, R.id.ll_cx, "field 'll_cx'", LinearLayout.class);
    llCxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cx_order = Utils.findRequiredViewAsType(source, R.id.tv_cx_order, "field 'tv_cx_order'", TextView.class);
    target.view_cx = Utils.findRequiredView(source, R.id.view_cx, "field 'view_cx'");
  }

  @Override
  public void unbind() {
    OrderTwoActivity target = this.target;
    // The check and the nulling of this.target happen before anything else, so any later call,
    // even a concurrent one, sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven bound fields are cleared, including the four that never had listeners.
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.tabLayout = null;
    target.tvShouhouOrder = null;
    target.vpBasePage = null;
    target.ll_my = null;
    target.tv_my_order = null;
    target.view_my_oder = null;
    target.ll_cx = null;
    target.tv_cx_order = null;
    target.view_cx = null;

    // Detaching the listeners frees the anonymous classes, which hold the final target captured in
    // the constructor.
    viewTopClick.setOnClickListener(null);
    viewTopClick = null;
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    tabLayoutClick.setOnClickListener(null);
    tabLayoutClick = null;
    tvShouhouOrderClick.setOnClickListener(null);
    tvShouhouOrderClick = null;
    vpPageClick.setOnClickListener(null);
    vpPageClick = null;
    llMyClick.setOnClickListener(null);
    llMyClick = null;
    llCxClick.setOnClickListener(null);
    llCxClick = null;
  }
}
