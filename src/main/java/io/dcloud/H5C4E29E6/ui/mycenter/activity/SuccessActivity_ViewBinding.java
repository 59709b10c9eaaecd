/*
 * Binds the views of SuccessActivity to its fields and routes clicks on the back icon, both text
 * fields and the button to its onViewClicked. All lookups happen in the constructor. unbind
 * reverses them and may run only once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View toolbarIvBackClickView;

  private View etNameClickView;

  private View etZhanghaoClickView;

  private View tvXiayibuClickView;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the field name in the message.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // The listener is debounced: further clicks on any debounced view are dropped until its posted
    // re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The edit texts also get click listeners that forward to onViewClicked, whose cases for these
    // ids are empty.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zhanghao, "field 'etZhanghao' and method 'onViewClicked'");
    target.etZhanghao = Utils.castView(view, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    etZhanghaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    // castView checks that the found view is a QMUIAlphaButton before assigning it.
    target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", QMUIAlphaButton.class);
    tvXiayibuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity stop holding its views.
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.etName = null;
    target.etZhanghao = null;
    target.tvXiayibu = null;

    // Removing the listeners stops the views from calling back into the cleared target.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    etNameClickView.setOnClickListener(null);
    etNameClickView = null;
    etZhanghaoClickView.setOnClickListener(null);
    etZhanghaoClickView = null;
    tvXiayibuClickView.setOnClickListener(null);
    tvXiayibuClickView = null;
  }
}
