/*
 * Binds the order detail screen's views into fields of SafeOrderDetailActivity and sends clicks on
 * six views to the activity's single onViewClicked(View) handler. unbind later undoes all of it.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor does every lookup against the root it is given. Each required lookup fails with an
 * exception that names the field when the id is missing or the view has another type. unbind may
 * run only once. After it, the target and every stored view reference are null.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class SafeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. A null value marks the binding as already
   * released.
   */
  private SafeOrderDetailActivity target;

  /**
   * These six fields hold the click-bound views so unbind can detach their listeners. The toolbar
   * back button and the look-detail view have no field in the activity, so these fields are the
   * only handles to them.
   */
  private View viewTvPayPhone;
  private View viewTvCallPhone;
  private View viewRlLipayLiucheng;
  private View viewLlSurePayLay;
  private View viewToolbarIvBack;
  private View viewTvLookDetail;

  public SafeOrderDetailActivity_ViewBinding(SafeOrderDetailActivity target) {
    // The decor view is the root of the whole window, so ids in the toolbar and in the content
    // layout are both found.
    this(target, target.getWindow().getDecorView());
  }

  public SafeOrderDetailActivity_ViewBinding(final SafeOrderDetailActivity target, View source) {
    this.target = target;

    // Reused temporary for each view that also gets a click listener. Its value is copied into one
    // of the six fields before the next lookup overwrites it.
    View view;
    // Lookups that only fill a field go through findRequiredViewAsType, which finds and casts in
    // one step.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tv_order_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_name, "field 'tv_order_detail_name'", TextView.class);
    target.tv_order_detail_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_id, "field 'tv_order_detail_order_id'", TextView.class);
    target.ll_order_detail_base_info = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_base_info, "field 'll_order_detail_base_info'", LinearLayout.class);
    target.ll_order_detail_make_order_info = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_make_order_info, "field 'll_order_detail_make_order_info'", LinearLayout.class);
    target.tv_order_time_to_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time_to_time, "field 'tv_order_time_to_time'", TextView.class);
    target.iv_dafe_company_ic = Utils.findRequiredViewAsType(source, R.id.iv_dafe_company_ic, "field 'iv_dafe_company_ic'", ImageView.class);
    target.tv_order_make_sure = Utils.findRequiredViewAsType(source, R.id.tv_order_make_sure, "field 'tv_order_make_sure'", RichEditText.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id. The find and the cast are split because the same view is needed
    // again to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_phone, "field 'tv_pay_phone' and method 'onViewClicked'");
    target.tv_pay_phone = Utils.castView(view, R.id.tv_pay_phone, "field 'tv_pay_phone'", TextView.class);
    viewTvPayPhone = view;
    // The debouncing listener drops further clicks until its reset runs on the main thread, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.iv_order_detail_statue_ic = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_statue_ic, "field 'iv_order_detail_statue_ic'", ImageView.class);
    target.tv_order_detail_safe_company_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_safe_company_name, "field 'tv_order_detail_safe_company_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tv_call_phone' and method 'onViewClicked'");
    target.tv_call_phone = Utils.castView(view, R.id.tv_call_phone, "field 'tv_call_phone'", TextView.class);
    viewTvCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lipay_liucheng, "field 'rl_lipay_liucheng' and method 'onViewClicked'");
    target.rl_lipay_liucheng = Utils.castView(view, R.id.rl_lipay_liucheng, "field 'rl_lipay_liucheng'", RelativeLayout.class);
    viewRlLipayLiucheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_moeny = Utils.findRequiredViewAsType(source, R.id.tv_order_moeny, "field 'tv_order_moeny'", TextView.class);
    target.tv_order_make_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_name, "field 'tv_order_make_order_name'", TextView.class);
    target.tv_order_make_order_cardid = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_cardid, "field 'tv_order_make_order_cardid'", TextView.class);
    target.tv_order_make_order_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_phonenumber, "field 'tv_order_make_order_phonenumber'", TextView.class);
    target.tv_order_make_order_for_name = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_for_name, "field 'tv_order_make_order_for_name'", TextView.class);
    target.tv_order_make_order_for_cardid = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_for_cardid, "field 'tv_order_make_order_for_cardid'", TextView.class);
    target.tv_order_make_order_for_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_order_make_order_for_phonenumber, "field 'tv_order_make_order_for_phonenumber'", TextView.class);
    target.recyler_request_read = Utils.findRequiredViewAsType(source, R.id.recyler_request_read, "field 'recyler_request_read'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sure_pay_lay, "field 'll_sure_pay_lay' and method 'onViewClicked'");
    // The cast fails at bind time if the layout declares this id with a type that is not a
    // QMUIAlphaLinearLayout.
    target.ll_sure_pay_lay = Utils.castView(view, R.id.ll_sure_pay_lay, "field 'll_sure_pay_lay'", QMUIAlphaLinearLayout.class);
    viewLlSurePayLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_look_private = Utils.findRequiredViewAsType(source, R.id.tv_look_private, "field 'tv_look_private'", TextView.class);
    // Bound only for clicks, with no activity field, so unbind nulls no target field for this
    // view.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'onViewClicked'");
    viewTvLookDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the shared reference can be cleared first, before the activity's fields
    // are nulled.
    SafeOrderDetailActivity target = this.target;
    // A second call throws instead of running again, because the stored views are already null and
    // detaching their listeners would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds views from its released layout.
    target.toolbarTvTitle = null;
    target.tv_order_detail_name = null;
    target.tv_order_detail_order_id = null;
    target.ll_order_detail_base_info = null;
    target.ll_order_detail_make_order_info = null;
    target.tv_order_time_to_time = null;
    target.iv_dafe_company_ic = null;
    target.tv_order_make_sure = null;
    target.tv_pay_phone = null;
    target.iv_order_detail_statue_ic = null;
    target.tv_order_detail_safe_company_name = null;
    target.tv_call_phone = null;
    target.rl_lipay_liucheng = null;
    target.tv_order_moeny = null;
    target.tv_order_make_order_name = null;
    target.tv_order_make_order_cardid = null;
    target.tv_order_make_order_phonenumber = null;
    target.tv_order_make_order_for_name = null;
    target.tv_order_make_order_for_cardid = null;
    target.tv_order_make_order_for_phonenumber = null;
    target.recyler_request_read = null;
    target.ll_sure_pay_lay = null;
    target.tv_look_private = null;

    // Each anonymous listener captures the activity, so removing the listeners breaks the
    // reference from the views back to it.
    viewTvPayPhone.setOnClickListener(null);
    viewTvPayPhone = null;
    viewTvCallPhone.setOnClickListener(null);
    viewTvCallPhone = null;
    viewRlLipayLiucheng.setOnClickListener(null);
    viewRlLipayLiucheng = null;
    viewLlSurePayLay.setOnClickListener(null);
    viewLlSurePayLay = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvLookDetail.setOnClickListener(null);
    viewTvLookDetail = null;
  }
}
