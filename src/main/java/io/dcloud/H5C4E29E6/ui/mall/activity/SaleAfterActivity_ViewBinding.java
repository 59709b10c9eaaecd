/*
 * Binds SaleAfterActivity's views and click handlers. Fields are filled for the title, picture,
 * name, the two lines and two action rows, while the back button and qmuill_sale_after_money_back
 * get only a listener. All four clickable views forward to onViewClicked. They are kept here so
 * unbind can detach them after clearing the activity's fields, and unbind throws if called a
 * second time.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.CustomRoundAngleImageView;

public class SaleAfterActivity_ViewBinding implements Unbinder {
  private SaleAfterActivity target;

  private View productMoneyBackClickView;

  private View changeProductClickView;

  private View toolbarIvBackClickView;

  private View moneyBackClickView;

  public SaleAfterActivity_ViewBinding(SaleAfterActivity target) {
    // Looks ids up under the window's decor view, so they are searched across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SaleAfterActivity_ViewBinding(final SaleAfterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.customIvProductPicture = Utils.findRequiredViewAsType(source, R.id.customIv_product_picture, "field 'customIvProductPicture'", CustomRoundAngleImageView.class);
    target.tvProductNameShow = Utils.findRequiredViewAsType(source, R.id.tv_product_name_show, "field 'tvProductNameShow'", TextView.class);
    // The message names both the field and the method, so a missing id reports every binding that
    // depended on it.
    view = Utils.findRequiredView(source, R.id.qmuill_sale_after_product_money_back, "field 'qmuill_sale_after_product_money_back' and method 'onViewClicked'");
    target.qmuill_sale_after_product_money_back = Utils.castView(view, R.id.qmuill_sale_after_product_money_back, "field 'qmuill_sale_after_product_money_back'", QMUILinearLayout.class);
    productMoneyBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain Views, since the activity only toggles their visibility.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    view = Utils.findRequiredView(source, R.id.qmuill_sale_after_change_product, "field 'qmuill_sale_after_change_product' and method 'onViewClicked'");
    target.qmuill_sale_after_change_product = Utils.castView(view, R.id.qmuill_sale_after_change_product, "field 'qmuill_sale_after_change_product'", QMUILinearLayout.class);
    changeProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a method is bound here, so the activity has no field for this view. The lookup still
    // throws if the id is missing, and toolbarIvBackClickView is the only handle later used to
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back button, this row has no field on the activity. That is why initView can never
    // hide it.
    view = Utils.findRequiredView(source, R.id.qmuill_sale_after_money_back, "method 'onViewClicked'");
    moneyBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled makes any later call fail the check above.
    this.target = null;

    target.toolbarTvTitle = null;
    target.customIvProductPicture = null;
    target.tvProductNameShow = null;
    target.qmuill_sale_after_product_money_back = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.qmuill_sale_after_change_product = null;

    // Each listener captures the activity through the final constructor parameter, so removing the
    // listeners stops the views from keeping the activity reachable.
    productMoneyBackClickView.setOnClickListener(null);
    productMoneyBackClickView = null;
    changeProductClickView.setOnClickListener(null);
    changeProductClickView = null;
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    moneyBackClickView.setOnClickListener(null);
    moneyBackClickView = null;
  }
}
