/*
 * Binds BuyResultActivity's six view fields from a root view and routes clicks on the back icon,
 * the cart button and the next button to the activity's onViewClicked. unbind reverses this once,
 * nulling the fields and removing the three listeners.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class BuyResultActivity_ViewBinding implements Unbinder {
  private BuyResultActivity target;

  private View toolbarIvBackClickView;

  private View tvBuyResultCartClickView;

  private View tvBuyResultNextClickView;

  /**
   * Binds against the window's decor view, which holds the layout set by setContentView, so this
   * constructor must run after that call.
   */
  public BuyResultActivity_ViewBinding(BuyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id, or a view of the wrong type, makes findRequiredView or findRequiredViewAsType
   * throw with the field name, so the layout must contain all six ids.
   */
  public BuyResultActivity_ViewBinding(final BuyResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // The debouncing listener lets one click through per main-thread pass, so a double tap cannot
    // start two payment retries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.ivBuyResultPicture = Utils.findRequiredViewAsType(source, R.id.iv_buy_result_picture, "field 'ivBuyResultPicture'", ImageView.class);
    target.tvBuyResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_buy_result_info, "field 'tvBuyResultInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_result_cart, "field 'tvBuyResultCart' and method 'onViewClicked'");
    target.tvBuyResultCart = Utils.castView(view, R.id.tv_buy_result_cart, "field 'tvBuyResultCart'", TextView.class);
    tvBuyResultCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_result_next, "field 'tvBuyResultNext' and method 'onViewClicked'");
    target.tvBuyResultNext = Utils.castView(view, R.id.tv_buy_result_next, "field 'tvBuyResultNext'", TextView.class);
    tvBuyResultNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyResultActivity target = this.target;
    // Because target is cleared first, a second unbind throws IllegalStateException instead of
    // touching the click-view fields after they are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.ivBuyResultPicture = null;
    target.tvBuyResultInfo = null;
    target.tvBuyResultCart = null;
    target.tvBuyResultNext = null;

    // Detaching the listeners releases their captured reference to the activity.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    tvBuyResultCartClickView.setOnClickListener(null);
    tvBuyResultCartClickView = null;
    tvBuyResultNextClickView.setOnClickListener(null);
    tvBuyResultNextClickView = null;
  }
}
