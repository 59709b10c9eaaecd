/*
 * Connects ChangePhoneActivity's title, old-phone label, phone and code inputs, get-code text and
 * submit button to its fields, and routes clicks on get-code, the button and the back arrow to one
 * onViewClicked. unbind nulls the six fields and removes the three listeners, throwing if the
 * binding was already cleared.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View toolbarIvBackClick;

  private View tvGetCodeClick;

  private View buttonClick;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Uses the window's decor view, so the activity's layout must be in place or the first missing
    // id throws.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get_code is a TextView that also takes clicks; since it shares onViewClicked with the
    // button, the activity's handler must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    // Debounced: a second tap before the main thread has moved past the first is dropped, so a
    // fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Clearing target before the field writes makes a repeat call throw here with a clear message
    // rather than fail on the null target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvOldPhone = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.button = null;

    // Listeners are removed through the stored views, since the target's fields are already null
    // at this point.
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    buttonClick.setOnClickListener(null);
    buttonClick = null;
  }
}
