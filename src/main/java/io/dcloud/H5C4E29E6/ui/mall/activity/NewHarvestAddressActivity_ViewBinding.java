/*
 * Connects NewHarvestAddressActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields, and attaches click listeners that forward to onViewClicked;
 * unbind undoes both. The one-argument constructor searches the window's decor view, so it must
 * run after setContentView. The private view fields keep the clickable views so unbind can detach
 * their listeners after the activity's own fields are cleared.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class NewHarvestAddressActivity_ViewBinding implements Unbinder {
  private NewHarvestAddressActivity target;

  private View viewToolbarIvBack;

  private View viewTvDiqu;

  private View viewTvJia;

  private View viewTvGongsi;

  private View viewTvXuexiao;

  private View viewTvSave;

  public NewHarvestAddressActivity_ViewBinding(NewHarvestAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHarvestAddressActivity_ViewBinding(final NewHarvestAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // string names the field so that error points to it.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tvDiqu is both a field and a click target, so the view is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    viewTvDiqu = view;
    // The debouncing listener drops a click that comes before clicks are re-enabled on the main
    // thread after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_jia, "field 'tvJia' and method 'onViewClicked'");
    target.tvJia = Utils.castView(view, R.id.tv_jia, "field 'tvJia'", TextView.class);
    viewTvJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gongsi, "field 'tvGongsi' and method 'onViewClicked'");
    target.tvGongsi = Utils.castView(view, R.id.tv_gongsi, "field 'tvGongsi'", TextView.class);
    viewTvGongsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuexiao, "field 'tvXuexiao' and method 'onViewClicked'");
    target.tvXuexiao = Utils.castView(view, R.id.tv_xuexiao, "field 'tvXuexiao'", TextView.class);
    viewTvXuexiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxDefault = Utils.findRequiredViewAsType(source, R.id.check_box_default, "field 'checkBoxDefault'", CheckBox.class);
    // The back and save views are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewHarvestAddressActivity target = this.target;
    // A second call throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to the bound views.
    target.toolbarTvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvDiqu = null;
    target.etAddress = null;
    target.tvJia = null;
    target.tvGongsi = null;
    target.tvXuexiao = null;
    target.checkBoxDefault = null;

    // Detaching each listener removes that view's route back into the activity.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvDiqu.setOnClickListener(null);
    viewTvDiqu = null;
    viewTvJia.setOnClickListener(null);
    viewTvJia = null;
    viewTvGongsi.setOnClickListener(null);
    viewTvGongsi = null;
    viewTvXuexiao.setOnClickListener(null);
    viewTvXuexiao = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
