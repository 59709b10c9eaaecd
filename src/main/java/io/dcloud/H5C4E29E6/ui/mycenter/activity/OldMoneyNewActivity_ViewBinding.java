/*
 * Binds the views and click handlers of OldMoneyNewActivity. The constructor looks up four
 * required views and writes them into the activity's fields. It then attaches debounced click
 * listeners to three views, and all three forward to the activity's single onViewClicked. unbind
 * reverses this: it nulls the activity's fields and detaches the listeners.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class OldMoneyNewActivity_ViewBinding implements Unbinder {
  private OldMoneyNewActivity target;

  /**
   * Kept so unbind can detach this view's listener; the two fields below serve the same purpose
   * for their views.
   */
  private View toolbarIvBackClick;

  private View tvDetailClick;

  private View tvChangeInClick;

  /**
   * Uses the activity's whole window decor view as the search root, so the ids can be found
   * anywhere in its layout.
   */
  public OldMoneyNewActivity_ViewBinding(OldMoneyNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldMoneyNewActivity_ViewBinding(final OldMoneyNewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_in, "method 'onViewClicked'");
    tvChangeInClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OldMoneyNewActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvMoney = null;
    target.tvBalance = null;
    target.rv = null;

    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    tvDetailClick.setOnClickListener(null);
    tvDetailClick = null;
    tvChangeInClick.setOnClickListener(null);
    tvChangeInClick = null;
  }
}
