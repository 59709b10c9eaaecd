/*
 * Connects InPutPhoneActivity's views to its fields. It routes clicks on the back arrow, the phone
 * input and the next arrow to the activity's onViewClicked. The constructor finds each required
 * view under the source root, casts it and assigns it to the target. It keeps separate references
 * to the three clickable views so unbind can detach their listeners. The agreement text, the copy
 * text and the agreement check box are bound as fields only. unbind must be called at most once,
 * after which the target's bound fields are null.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class InPutPhoneActivity_ViewBinding implements Unbinder {
  private InPutPhoneActivity target;

  private View toolbarIvBackView;
  private View etInputPhoneView;
  private View ivNextView;

  /**
   * Searches from the window's decor view, so the layout must be inflated before this constructor
   * is used.
   */
  public InPutPhoneActivity_ViewBinding(InPutPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InPutPhoneActivity_ViewBinding(final InPutPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone' and method 'onViewClicked'");
    target.etInputPhone = Utils.castView(view, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    etInputPhoneView = view;
    // The phone EditText gets a click listener too, so tapping into the field also reaches
    // onViewClicked with that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views receive no listeners here, so the unbind step below has nothing to detach
    // for them.
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_wenan = Utils.findRequiredViewAsType(source, R.id.tv_wenan, "field 'tv_wenan'", TextView.class);
    target.check_agree = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'check_agree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InPutPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.etInputPhone = null;
    target.ivNext = null;
    target.tv_xieyi = null;
    target.tv_wenan = null;
    target.check_agree = null;

    // Listeners are removed after the target's fields are nulled, so the views stop calling into
    // the released activity.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    etInputPhoneView.setOnClickListener(null);
    etInputPhoneView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
