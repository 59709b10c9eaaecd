/*
 * Connects a FailActivity to its layout. The two-argument constructor looks up each view by id
 * under a root view, stores it in the activity's field, and gives the back icon, both text fields
 * and the next-step button a click listener that forwards to the activity's onViewClicked.
 * unbind() reverses this by clearing the activity's fields and the four listeners. A binder can be
 * unbound once; a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

/**
 * The four View fields keep the clickable views so unbind() can detach their listeners after the
 * activity's own fields are nulled.
 */
public class FailActivity_ViewBinding implements Unbinder {
  private FailActivity target;

  private View toolbarIvBackView;

  private View etNameView;

  private View etZhanghaoView;

  private View tvXiayibuView;

  @UiThread
  public FailActivity_ViewBinding(FailActivity target) {
    // The root defaults to the window's decor view, so this constructor finds the views only after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FailActivity_ViewBinding(final FailActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException that includes the quoted description when
    // the id is absent under source, so a layout missing any of these ids fails at bind time
    // rather than later.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    View view;
    // The description names both the field and the method because this one view fills a field and
    // also receives the click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap on back reaches
    // onViewClicked once.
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
    // The name field is clickable too, so a tap on it also reaches onViewClicked with the field as
    // the view.
    view = Utils.findRequiredView(source, R.id.et_name, "field 'etName' and method 'onViewClicked'");
    target.etName = Utils.castView(view, R.id.et_name, "field 'etName'", EditText.class);
    etNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_zhanghao, "field 'etZhanghao' and method 'onViewClicked'");
    target.etZhanghao = Utils.castView(view, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    etZhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiayibu, "field 'tvXiayibu' and method 'onViewClicked'");
    // castView checks the found view against QMUIAlphaButton and throws with the description if
    // the layout uses another type.
    target.tvXiayibu = Utils.castView(view, R.id.tv_xiayibu, "field 'tvXiayibu'", QMUIAlphaButton.class);
    tvXiayibuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before anything else, so the null check makes a
    // second unbind() throw instead of touching a released activity.
    FailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.etName = null;
    target.etZhanghao = null;
    target.tvXiayibu = null;

    // Listeners are removed separately from the nulled fields, because the listeners hold the
    // target and would otherwise keep it reachable from the views.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    etNameView.setOnClickListener(null);
    etNameView = null;
    etZhanghaoView.setOnClickListener(null);
    etZhanghaoView = null;
    tvXiayibuView.setOnClickListener(null);
    tvXiayibuView = null;
  }
}
