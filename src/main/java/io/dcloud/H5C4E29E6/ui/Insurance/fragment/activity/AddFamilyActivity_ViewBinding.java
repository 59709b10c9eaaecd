/*
 * Looks up the add-family screen's views in a root view, stores them in the activity's fields, and
 * wires click handling for five of them. Unbind undoes all of it. Every lookup is required, so the
 * constructor must run after the activity's layout is set: a missing id or a view of the wrong
 * type throws. Views that carry a click listener are also kept in this object's own fields, so
 * unbind can detach the listeners after the activity's fields are cleared. Each listener passes
 * the clicked view to the activity's single onViewClicked, which can tell the sources apart by the
 * view's id.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AddFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AddFamilyActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the four View fields below follow the
   * same pattern.
   */
  private View etFamilyBrithdayView;

  private View etFamilyAddressView;

  private View llAddFamliyLayView;

  private View toolbarIvBackView;

  private View llShowOtherLayView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * content.
   */
  public AddFamilyActivity_ViewBinding(AddFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is independent of the others, but the first missing or mistyped id throws and
   * stops binding at that point, leaving later fields unset.
   */
  public AddFamilyActivity_ViewBinding(final AddFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerFamilyMember = Utils.findRequiredViewAsType(source, R.id.recycler_family_member, "field 'recyclerFamilyMember'", RecyclerView.class);
    target.etFamilyName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'etFamilyName'", EditText.class);
    target.etFamilyCardId = Utils.findRequiredViewAsType(source, R.id.et_family_card_id, "field 'etFamilyCardId'", EditText.class);
    target.ivShowOtherLay = Utils.findRequiredViewAsType(source, R.id.iv_show_other_lay, "field 'ivShowOtherLay'", ImageView.class);
    target.etFamilyNameEnglish = Utils.findRequiredViewAsType(source, R.id.et_family_name_english, "field 'etFamilyNameEnglish'", EditText.class);
    // The view is found untyped and then cast, because it is needed both as a typed EditText field
    // and as a plain View for the click listener.
    view = Utils.findRequiredView(source, R.id.et_family_brithday, "field 'etFamilyBrithday' and method 'onViewClicked'");
    target.etFamilyBrithday = Utils.castView(view, R.id.et_family_brithday, "field 'etFamilyBrithday'", EditText.class);
    etFamilyBrithdayView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.etFamilyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_family_phone_number, "field 'etFamilyPhoneNumber'", EditText.class);
    target.etFamilyEmail = Utils.findRequiredViewAsType(source, R.id.et_family_email, "field 'etFamilyEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_family_address, "field 'etFamilyAddress' and method 'onViewClicked'");
    target.etFamilyAddress = Utils.castView(view, R.id.et_family_address, "field 'etFamilyAddress'", EditText.class);
    etFamilyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFamilyAddress = Utils.findRequiredViewAsType(source, R.id.iv_family_address, "field 'ivFamilyAddress'", ImageView.class);
    target.etFamilyContanctAddress = Utils.findRequiredViewAsType(source, R.id.et_family_contanct_address, "field 'etFamilyContanctAddress'", EditText.class);
    target.etFamilyAddressCode = Utils.findRequiredViewAsType(source, R.id.et_family_address_code, "field 'etFamilyAddressCode'", EditText.class);
    target.llFamilyOtherInfo = Utils.findRequiredViewAsType(source, R.id.ll_family_other_info, "field 'llFamilyOtherInfo'", LinearLayout.class);
    target.tvAddFamily = Utils.findRequiredViewAsType(source, R.id.tv_add_family, "field 'tvAddFamily'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_famliy_lay, "field 'llAddFamliyLay' and method 'onViewClicked'");
    target.llAddFamliyLay = Utils.castView(view, R.id.ll_add_famliy_lay, "field 'llAddFamliyLay'", LinearLayout.class);
    llAddFamliyLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rg_gender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'rg_gender'", RadioGroup.class);
    target.tv_show_message = Utils.findRequiredViewAsType(source, R.id.tv_show_message, "field 'tv_show_message'", TextView.class);
    // The back button and the show-other row get a listener but no activity field, so only their
    // clicks reach the activity.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_other_lay, "method 'onViewClicked'");
    llShowOtherLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilyActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing fields makes the check above fail on any later unbind.
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerFamilyMember = null;
    target.etFamilyName = null;
    target.etFamilyCardId = null;
    target.ivShowOtherLay = null;
    target.etFamilyNameEnglish = null;
    target.etFamilyBrithday = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.etFamilyPhoneNumber = null;
    target.etFamilyEmail = null;
    target.etFamilyAddress = null;
    target.ivFamilyAddress = null;
    target.etFamilyContanctAddress = null;
    target.etFamilyAddressCode = null;
    target.llFamilyOtherInfo = null;
    target.tvAddFamily = null;
    target.llAddFamliyLay = null;
    target.rg_gender = null;
    target.tv_show_message = null;

    // Listeners are detached from the saved views, so those views no longer hold an anonymous
    // listener that references the activity.
    etFamilyBrithdayView.setOnClickListener(null);
    etFamilyBrithdayView = null;
    etFamilyAddressView.setOnClickListener(null);
    etFamilyAddressView = null;
    llAddFamliyLayView.setOnClickListener(null);
    llAddFamliyLayView = null;
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    llShowOtherLayView.setOnClickListener(null);
    llShowOtherLayView = null;
  }
}
