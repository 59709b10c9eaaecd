/*
 * Connects InPutCodeActivity's views to its fields and sends clicks on the back arrow, the
 * separated code input and the code text to the activity's single onViewClicked handler. The
 * constructor finds each required view under the source root, casts it to the field's type and
 * stores it on the target. It also keeps its own references to the three clickable views so unbind
 * can remove their listeners later. unbind clears everything and may run only once per binding.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.utils.SeparatedEditText;

public class InPutCodeActivity_ViewBinding implements Unbinder {
  private InPutCodeActivity target;

  private View toolbarIvBackView;
  private View editUnderlineView;
  private View tvCodeView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public InPutCodeActivity_ViewBinding(InPutCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InPutCodeActivity_ViewBinding(final InPutCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // The debouncing listener filters rapid repeated taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_underline, "field 'editUnderline' and method 'onViewClicked'");
    target.editUnderline = Utils.castView(view, R.id.edit_underline, "field 'editUnderline'", SeparatedEditText.class);
    editUnderlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_getPhone is bound as a plain field with no listener, so unbind only nulls it.
    target.tv_getPhone = Utils.findRequiredViewAsType(source, R.id.tv_getPhone, "field 'tv_getPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    InPutCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of touching
    // the views again.
    this.target = null;

    target.toolbarIvBack = null;
    target.editUnderline = null;
    target.tv_code = null;
    target.tv_getPhone = null;

    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    editUnderlineView.setOnClickListener(null);
    editUnderlineView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
