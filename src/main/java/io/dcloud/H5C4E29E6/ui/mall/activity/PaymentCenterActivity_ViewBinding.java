/*
 * Binds PaymentCenterActivity's layout views to its fields and sends clicks on six of them to its
 * onViewClicked method, then undoes both on unbind. The constructor looks up each view by id in a
 * source view, casts it to the field's type and stores it on the activity. The six clickable views
 * are also kept in this object's own fields so their listeners can be removed later. unbind may
 * succeed only once; after it, every view field bound here is null on the activity.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Holds the bound activity and the click-wired views from construction until unbind.
 */
public class PaymentCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private PaymentCenterActivity target;

  /**
   * This and the five fields below keep each view that got a click listener, so unbind can detach
   * exactly those listeners.
   */
  private View view2131231126;

  private View view2131231163;

  private View view2131231152;

  private View view2131230740;

  private View view2131231157;

  private View view2131231792;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups below will throw.
   */
  public PaymentCenterActivity_ViewBinding(PaymentCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentCenterActivity_ViewBinding(final PaymentCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description if the id is
    // missing, so a layout without this id fails at bind time, not at first use.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131231126 = view;
    // Each of the six listeners calls the same onViewClicked with the clicked view, so the
    // activity must tell them apart by the view itself; the debouncing base class ignores rapid
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // check_box1 gets only a field, no listener; clicks reach the activity through its row rl_1
    // below.
    target.checkBoxZhiFuBao = Utils.findRequiredViewAsType(source, R.id.check_box1, "field 'checkBoxZhiFuBao'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.checkBoxWeChat = Utils.findRequiredViewAsType(source, R.id.check_box2, "field 'checkBoxWeChat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    view2131231152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    // Unlike check_box1 and check_box2, check_box3 has its own click listener as well as its row
    // rl_3, so either can trigger onViewClicked.
    view = Utils.findRequiredView(source, R.id.check_box3, "field 'checkBox3' and method 'onViewClicked'");
    target.checkBox3 = Utils.castView(view, R.id.check_box3, "field 'checkBox3'", CheckBox.class);
    view2131230740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onViewClicked'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local before clearing the field lets the rest of the method use the activity
    // while any later call hits the check below.
    PaymentCenterActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views bound above.
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.iv1 = null;
    target.tv1 = null;
    target.checkBoxZhiFuBao = null;
    target.rl1 = null;
    target.view1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.checkBoxWeChat = null;
    target.rl2 = null;
    target.view2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.checkBox3 = null;
    target.rl3 = null;
    target.view3 = null;
    target.tvZhifu = null;

    // The anonymous listeners capture the final target, so removing them breaks the link from the
    // views back to the activity; each view field is then cleared.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
    view2131230740.setOnClickListener(null);
    view2131230740 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
  }
}
