/*
 * Binds the share screen's views to the fields of a ShareActivity and sends clicks on twelve of
 * them to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id in the given root, stores it on the activity and, for clickable ones, keeps a
 * private reference here as well. unbind reverses this: it clears the activity's fields and
 * detaches every listener through those references, so it needs the constructor to have finished
 * first and can run only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to reject a second call.
   */
  private ShareActivity target;

  /**
   * Each ViewRef field keeps a clicked view only so unbind can remove its listener; the activity's
   * own field may be cleared first, and the home-jump view has no activity field at all.
   */
  private View ivFanhuiViewRef;
  private View checkBox1ViewRef;
  private View tvFuzhikoulingViewRef;
  private View tvFuzhiwenanViewRef;
  private View llOneViewRef;
  private View llTwoViewRef;
  private View llThreeViewRef;
  private View llFourViewRef;
  private View llFiveViewRef;
  private View llSixViewRef;
  private View llSevenViewRef;
  private View shareJumpHomeViewRef;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView or every required lookup fails.
   */
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order does not matter, but a missing id or a view of the wrong type throws
   * IllegalStateException at once, naming the field or method from the description string.
   */
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so the error message says which
    // binding failed when iv_fanhui is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_fanhui, "field 'ivFanhui' and method 'onViewClicked'");
    target.ivFanhui = Utils.castView(view, R.id.iv_fanhui, "field 'ivFanhui'", ImageView.class);
    ivFanhuiViewRef = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClicked
    // only once; the activity then tells the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field and no click handler are found and cast in one step.
    target.rvH = Utils.findRequiredViewAsType(source, R.id.rv_h, "field 'rvH'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_box1, "field 'checkBox1' and method 'onViewClicked'");
    target.checkBox1 = Utils.castView(view, R.id.check_box1, "field 'checkBox1'", CheckBox.class);
    checkBox1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhikouling, "field 'tvFuzhikouling' and method 'onViewClicked'");
    target.tvFuzhikouling = Utils.castView(view, R.id.tv_fuzhikouling, "field 'tvFuzhikouling'", TextView.class);
    tvFuzhikoulingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fuzhiwenan, "field 'tvFuzhiwenan' and method 'onViewClicked'");
    target.tvFuzhiwenan = Utils.castView(view, R.id.tv_fuzhiwenan, "field 'tvFuzhiwenan'", TextView.class);
    tvFuzhiwenanViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvWenan and tvXianglaojin are display-only and get no listener, so they have no ViewRef
    // fields.
    target.tvWenan = Utils.findRequiredViewAsType(source, R.id.tv_wenan, "field 'tvWenan'", TextView.class);
    target.tvXianglaojin = Utils.findRequiredViewAsType(source, R.id.tv_xianglaojin, "field 'tvXianglaojin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onViewClicked'");
    target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
    llFiveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_six, "field 'llSix' and method 'onViewClicked'");
    target.llSix = Utils.castView(view, R.id.ll_six, "field 'llSix'", LinearLayout.class);
    llSixViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seven, "field 'llSeven' and method 'onViewClicked'");
    target.llSeven = Utils.castView(view, R.id.ll_seven, "field 'llSeven'", LinearLayout.class);
    llSevenViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The field name tv_yaoqingma is used exactly as the activity declares it.
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
    // Bound for its click only: the view is not stored on the activity, so only
    // shareJumpHomeViewRef keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_share_jump_home, "method 'onViewClicked'");
    shareJumpHomeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Calling unbind twice throws IllegalStateException because target is already null after the
   * first call.
   */
  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so any later use of
    // them by the activity raises NullPointerException.
    target.ivFanhui = null;
    target.rvH = null;
    target.checkBox1 = null;
    target.tvFuzhikouling = null;
    target.tvFuzhiwenan = null;
    target.tvWenan = null;
    target.tvXianglaojin = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llFive = null;
    target.llSix = null;
    target.llSeven = null;
    target.tv_yaoqingma = null;

    // Removing each listener breaks the link from the view back to the activity; it relies on the
    // constructor having set every ViewRef, otherwise this throws NullPointerException.
    ivFanhuiViewRef.setOnClickListener(null);
    ivFanhuiViewRef = null;
    checkBox1ViewRef.setOnClickListener(null);
    checkBox1ViewRef = null;
    tvFuzhikoulingViewRef.setOnClickListener(null);
    tvFuzhikoulingViewRef = null;
    tvFuzhiwenanViewRef.setOnClickListener(null);
    tvFuzhiwenanViewRef = null;
    llOneViewRef.setOnClickListener(null);
    llOneViewRef = null;
    llTwoViewRef.setOnClickListener(null);
    llTwoViewRef = null;
    llThreeViewRef.setOnClickListener(null);
    llThreeViewRef = null;
    llFourViewRef.setOnClickListener(null);
    llFourViewRef = null;
    llFiveViewRef.setOnClickListener(null);
    llFiveViewRef = null;
    llSixViewRef.setOnClickListener(null);
    llSixViewRef = null;
    llSevenViewRef.setOnClickListener(null);
    llSevenViewRef = null;
    shareJumpHomeViewRef.setOnClickListener(null);
    shareJumpHomeViewRef = null;
  }
}
