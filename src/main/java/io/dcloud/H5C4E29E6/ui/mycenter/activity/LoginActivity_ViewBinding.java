/*
 * Binds the login screen's views to fields on the activity and sends clicks on the phone, WeChat
 * and back views to onViewClicked through debouncing listeners. The clickable views are also kept
 * here so that unbind can detach their listeners. unbind clears the target's fields and listeners,
 * and throws on a second call.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View llPhoneView;

  private View llWeChatView;

  private View ivLoginBackView;

  /**
   * The decor view serves as the root, so lookups span the whole window content.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.ll_weChat, "field 'llWeChat'", LinearLayout.class);
    llWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only looked up and cast. Clicks on them are not wired here.
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.CheckBox = Utils.findRequiredViewAsType(source, R.id.check_agree, "field 'CheckBox'", CheckBox.class);
    // The back view is wired for clicks only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "method 'onViewClicked'");
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhone = null;
    target.llWeChat = null;
    target.tv_xieyi = null;
    target.CheckBox = null;

    // Detaching the listeners drops the references they hold to the activity.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
  }
}
