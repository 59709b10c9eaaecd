/*
 * Connects TradeRuleActivity's annotated fields to views in its layout and sends taps on the two
 * title rows and the back icon to onViewClicked. Eight views are only looked up and stored. The
 * three clickable views are looked up separately because the activity holds no field for them, and
 * they are kept here only so unbind can remove their listeners. unbind nulls the activity's fields
 * and detaches the listeners, and it throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class TradeRuleActivity_ViewBinding implements Unbinder {
  private TradeRuleActivity target;

  private View view2131297205;

  private View view2131297206;

  private View view2131297680;

  public TradeRuleActivity_ViewBinding(TradeRuleActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  public TradeRuleActivity_ViewBinding(final TradeRuleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewpagerTradeRule = Utils.findRequiredViewAsType(source, R.id.viewpager_trade_rule, "field 'viewpagerTradeRule'", ViewPager.class);
    // Plain findRequiredView returns an uncast View, which matches the fields typed as View.
    target.layViewTitle1 = Utils.findRequiredView(source, R.id.lay_view_title1, "field 'layViewTitle1'");
    target.layViewTitle2 = Utils.findRequiredView(source, R.id.lay_view_title2, "field 'layViewTitle2'");
    target.tvTitleFrist = Utils.findRequiredViewAsType(source, R.id.tv_title_frist, "field 'tvTitleFrist'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The description names only the method because no field receives this view; a missing id
    // still throws at bind time.
    view = Utils.findRequiredView(source, R.id.ll_title_frist, "method 'onViewClicked'");
    view2131297205 = view;
    // Debouncing ignores rapid repeat taps, so a double tap on a title triggers only one page
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_two, "method 'onViewClicked'");
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TradeRuleActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the view fields already null and
    // fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.toolbarIvMenu = null;
    target.viewpagerTradeRule = null;
    target.layViewTitle1 = null;
    target.layViewTitle2 = null;
    target.tvTitleFrist = null;
    target.tvTitleTwo = null;
    target.view_line = null;

    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
  }
}
