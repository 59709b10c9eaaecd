/*
 * Binds InputOrderActivity with ButterKnife. It stores eleven views in the activity's fields and
 * sends taps from sixteen views to the single onClick(View), which has to branch on the tapped
 * view's id. Those views are the order time, family member, insurer, product type, start and end
 * date entries, their rows, the toolbar, and the delete and edit buttons. unbind clears every
 * field and listener and may run once.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class InputOrderActivity_ViewBinding implements Unbinder {
  private InputOrderActivity target;

  /**
   * One holder per clickable view; unbind needs them because several of these views are not fields
   * in the activity.
   */
  private View viewToolbarTvMenu;
  private View viewEtSelectMakeOrderTime;
  private View viewEtFamilyMemberInfoGet;
  private View viewEtSelectSafeCompany;
  private View viewEtSelectSafeCompanyProductType;
  private View viewEtSelectSafeStartTime;
  private View viewEtSelectSafeEndTime;
  /**
   * The row around the order time entry, also stored in the activity's ll_select_make_order_time
   * field.
   */
  private View viewLlSelectMakeOrderTime;
  /**
   * From here on, the holders belong to views that only get a click and have no field in the
   * activity.
   */
  private View viewToolbarIvBack;
  private View viewLlSelectFamilyNumberLay;
  private View viewLlSelectSafeCompany;
  private View viewLlSelectSafeEndTime;
  private View viewLlSelectSafeStartTime;
  private View viewLlSelectSafeCompanyProductType;
  private View viewTvDeleteInputOrder;
  private View viewTvEditeInputOrder;

  /**
   * Uses the decor view as the root, so the activity must have set its content view first.
   */
  public InputOrderActivity_ViewBinding(InputOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputOrderActivity_ViewBinding(final InputOrderActivity target, View source) {
    this.target = target;

    View view;
    // The menu text is both a field and a click source; one lookup covers both, and its
    // description names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbar_tv_menu' and method 'onClick'");
    target.toolbar_tv_menu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbar_tv_menu'", TextView.class);
    viewToolbarTvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
    // Field only: ll_operate_input_order gets no click listener here.
    target.ll_operate_input_order = Utils.findRequiredViewAsType(source, R.id.ll_operate_input_order, "field 'll_operate_input_order'", LinearLayout.class);
    // From here on, the date, member, insurer and type entries are EditText views whose taps also
    // go to onClick, so onClick sees each entry's own id as well as its row's id.
    view = Utils.findRequiredView(source, R.id.et_select_make_order_time, "field 'et_select_make_order_time' and method 'onClick'");
    target.et_select_make_order_time = Utils.castView(view, R.id.et_select_make_order_time, "field 'et_select_make_order_time'", EditText.class);
    viewEtSelectMakeOrderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_family_member_info_get, "field 'et_family_member_info_get' and method 'onClick'");
    target.et_family_member_info_get = Utils.castView(view, R.id.et_family_member_info_get, "field 'et_family_member_info_get'", EditText.class);
    viewEtFamilyMemberInfoGet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_safe_company, "field 'et_select_safe_company' and method 'onClick'");
    target.et_select_safe_company = Utils.castView(view, R.id.et_select_safe_company, "field 'et_select_safe_company'", EditText.class);
    viewEtSelectSafeCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product entry is the only EditText bound with no click, so tapping it never reaches
    // onClick.
    target.et_select_safe_company_product = Utils.findRequiredViewAsType(source, R.id.et_select_safe_company_product, "field 'et_select_safe_company_product'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_select_safe_company_product_type, "field 'et_select_safe_company_product_type' and method 'onClick'");
    target.et_select_safe_company_product_type = Utils.castView(view, R.id.et_select_safe_company_product_type, "field 'et_select_safe_company_product_type'", EditText.class);
    viewEtSelectSafeCompanyProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start date entry; its row, ll_select_safe_start_time, is wired further down and reports
    // its own id.
    view = Utils.findRequiredView(source, R.id.et_select_safe_start_time, "field 'et_select_safe_start_time' and method 'onClick'");
    target.et_select_safe_start_time = Utils.castView(view, R.id.et_select_safe_start_time, "field 'et_select_safe_start_time'", EditText.class);
    viewEtSelectSafeStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The end date entry; its row, ll_select_safe_end_time, reports a separate id.
    view = Utils.findRequiredView(source, R.id.et_select_safe_end_time, "field 'et_select_safe_end_time' and method 'onClick'");
    target.et_select_safe_end_time = Utils.castView(view, R.id.et_select_safe_end_time, "field 'et_select_safe_end_time'", EditText.class);
    viewEtSelectSafeEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order time row is both a field and a click source, unlike the other rows below.
    view = Utils.findRequiredView(source, R.id.ll_select_make_order_time, "field 'll_select_make_order_time' and method 'onClick'");
    target.ll_select_make_order_time = Utils.castView(view, R.id.ll_select_make_order_time, "field 'll_select_make_order_time'", LinearLayout.class);
    viewLlSelectMakeOrderTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow gets a click only, so onClick receives its id too.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onClick'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The family member row; its entry, et_family_member_info_get, also reports taps.
    view = Utils.findRequiredView(source, R.id.ll_select_family_number_lay, "method 'onClick'");
    viewLlSelectFamilyNumberLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id has a double underscore, ll__select_safe_company, and must match the layout exactly;
    // the same holds for ll__select_safe_company_product_type.
    view = Utils.findRequiredView(source, R.id.ll__select_safe_company, "method 'onClick'");
    viewLlSelectSafeCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wiring order has no effect; each listener acts only on its own view.
    view = Utils.findRequiredView(source, R.id.ll_select_safe_end_time, "method 'onClick'");
    viewLlSelectSafeEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_safe_start_time, "method 'onClick'");
    viewLlSelectSafeStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The product type row, paired with the et_select_safe_company_product_type entry above.
    view = Utils.findRequiredView(source, R.id.ll__select_safe_company_product_type, "method 'onClick'");
    viewLlSelectSafeCompanyProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete and edit buttons are click-only; each tap passes the button view to onClick.
    view = Utils.findRequiredView(source, R.id.tv_delete_input_order, "method 'onClick'");
    viewTvDeleteInputOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edite_input_order, "method 'onClick'");
    viewTvEditeInputOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same sets the constructor filled: eleven fields, then sixteen listeners.
   */
  @Override
  public void unbind() {
    InputOrderActivity target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so work running after
    // onDestroy must check first.
    target.toolbar_tv_menu = null;
    target.toolbar_tv_title = null;
    target.ll_operate_input_order = null;
    target.et_select_make_order_time = null;
    target.et_family_member_info_get = null;
    target.et_select_safe_company = null;
    target.et_select_safe_company_product = null;
    target.et_select_safe_company_product_type = null;
    target.et_select_safe_start_time = null;
    target.et_select_safe_end_time = null;
    target.ll_select_make_order_time = null;

    // Setting the listeners to null removes the views' references to them, and through them to the
    // activity they capture.
    viewToolbarTvMenu.setOnClickListener(null);
    viewToolbarTvMenu = null;
    viewEtSelectMakeOrderTime.setOnClickListener(null);
    viewEtSelectMakeOrderTime = null;
    viewEtFamilyMemberInfoGet.setOnClickListener(null);
    viewEtFamilyMemberInfoGet = null;
    viewEtSelectSafeCompany.setOnClickListener(null);
    viewEtSelectSafeCompany = null;
    viewEtSelectSafeCompanyProductType.setOnClickListener(null);
    viewEtSelectSafeCompanyProductType = null;
    viewEtSelectSafeStartTime.setOnClickListener(null);
    viewEtSelectSafeStartTime = null;
    viewEtSelectSafeEndTime.setOnClickListener(null);
    viewEtSelectSafeEndTime = null;
    viewLlSelectMakeOrderTime.setOnClickListener(null);
    viewLlSelectMakeOrderTime = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewLlSelectFamilyNumberLay.setOnClickListener(null);
    viewLlSelectFamilyNumberLay = null;
    viewLlSelectSafeCompany.setOnClickListener(null);
    viewLlSelectSafeCompany = null;
    viewLlSelectSafeEndTime.setOnClickListener(null);
    viewLlSelectSafeEndTime = null;
    viewLlSelectSafeStartTime.setOnClickListener(null);
    viewLlSelectSafeStartTime = null;
    viewLlSelectSafeCompanyProductType.setOnClickListener(null);
    viewLlSelectSafeCompanyProductType = null;
    viewTvDeleteInputOrder.setOnClickListener(null);
    viewTvDeleteInputOrder = null;
    viewTvEditeInputOrder.setOnClickListener(null);
    viewTvEditeInputOrder = null;
  }
}
