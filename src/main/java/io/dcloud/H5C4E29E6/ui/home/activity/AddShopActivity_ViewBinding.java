/*
 * Binds the views of an AddShopActivity's layout to the activity's fields and routes clicks on
 * eight views to its single onViewClick handler. The two-argument constructor looks up each view
 * by id under the given root and casts it to the field's type. For each clickable view it attaches
 * a debouncing listener and keeps that view in a field of this class. unbind is meant to run once
 * after construction: it clears the activity's fields, then detaches and drops every listener kept
 * here.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AddShopActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A non-null value means the bindings are live, and unbind sets it to
   * null so a second call can be detected.
   */
  private AddShopActivity target;

  /**
   * Each of these view fields holds one view that was given a click listener, so unbind can remove
   * that listener later.
   */
  private View view7f09012a;

  private View view7f09025b;

  private View view7f09025a;

  private View view7f0902c9;

  private View view7f0902a6;

  private View view7f09030c;

  private View view7f090590;

  private View view7f090399;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView; otherwise the required lookups below find nothing and throw.
   */
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id makes Utils throw IllegalStateException, with the
   * quoted field or method description in the message, and castView fails if the view is not of
   * the expected class. The local view is reused for each clickable view in turn.
   */
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
    target.et_add_shop_name = Utils.findRequiredViewAsType(source, R.id.et_add_shop_name, "field 'et_add_shop_name'", EditText.class);
    // The address EditText is both a bound field and a click target, so onViewClick receives it
    // too and must tell it apart by id.
    view = Utils.findRequiredView(source, R.id.et_add_shop_address, "field 'et_add_shop_address' and method 'onViewClick'");
    target.et_add_shop_address = Utils.castView(view, R.id.et_add_shop_address, "field 'et_add_shop_address'", EditText.class);
    view7f09012a = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to
    // onViewClick. Every clickable view here shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.et_shop_detial_address = Utils.findRequiredViewAsType(source, R.id.et_shop_detial_address, "field 'et_shop_detial_address'", EditText.class);
    target.et_shop_owner_name = Utils.findRequiredViewAsType(source, R.id.et_shop_owner_name, "field 'et_shop_owner_name'", EditText.class);
    target.et_contanct_name = Utils.findRequiredViewAsType(source, R.id.et_contanct_name, "field 'et_contanct_name'", EditText.class);
    target.et_contanct_phone = Utils.findRequiredViewAsType(source, R.id.et_contanct_phone, "field 'et_contanct_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_id_up, "field 'iv_id_up' and method 'onViewClick'");
    target.iv_id_up = Utils.castView(view, R.id.iv_id_up, "field 'iv_id_up'", ImageView.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_down, "field 'iv_id_down' and method 'onViewClick'");
    target.iv_id_down = Utils.castView(view, R.id.iv_id_down, "field 'iv_id_down'", ImageView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_worker_pic, "field 'iv_worker_pic' and method 'onViewClick'");
    target.iv_worker_pic = Utils.castView(view, R.id.iv_worker_pic, "field 'iv_worker_pic'", ImageView.class);
    view7f0902c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_head_pic, "field 'iv_shop_head_pic' and method 'onViewClick'");
    target.iv_shop_head_pic = Utils.castView(view, R.id.iv_shop_head_pic, "field 'iv_shop_head_pic'", ImageView.class);
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_famliy_lay, "field 'll_add_famliy_lay' and method 'onViewClick'");
    target.ll_add_famliy_lay = Utils.castView(view, R.id.ll_add_famliy_lay, "field 'll_add_famliy_lay'", LinearLayout.class);
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The back button and the select-address row have no activity field; the only reference to
    // them is kept here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClick'");
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_shop_address, "method 'onViewClick'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /**
   * Calling this a second time throws, because target is already null. After it runs, the
   * activity's bound fields are null, so view access after unbinding fails with
   * NullPointerException.
   */
  @Override
  public void unbind() {
    AddShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call is rejected, even if a step below throws partway
    // through.
    this.target = null;

    target.toolbar_tv_title = null;
    target.et_add_shop_name = null;
    target.et_add_shop_address = null;
    target.et_shop_detial_address = null;
    target.et_shop_owner_name = null;
    target.et_contanct_name = null;
    target.et_contanct_phone = null;
    target.iv_id_up = null;
    target.iv_id_down = null;
    target.iv_worker_pic = null;
    target.iv_shop_head_pic = null;
    target.ll_add_famliy_lay = null;

    // Removing each listener releases the anonymous listener, which captures target, from the view
    // before the reference here is dropped.
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
