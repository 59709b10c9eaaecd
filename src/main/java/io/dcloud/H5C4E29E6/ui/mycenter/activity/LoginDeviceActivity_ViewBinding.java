/*
 * Fills a LoginDeviceActivity's title text and device list fields from views found by id under a
 * root view, which defaults to the window's decor view. unbind clears both fields again. No click
 * listeners are attached, so unbinding only nulls the fields, and a second unbind throws
 * IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class LoginDeviceActivity_ViewBinding implements Unbinder {
  private LoginDeviceActivity target;

  public LoginDeviceActivity_ViewBinding(LoginDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginDeviceActivity_ViewBinding(final LoginDeviceActivity target, View source) {
    this.target = target;

    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recycler_login_devices = Utils.findRequiredViewAsType(source, R.id.recycler_login_devices, "field 'recycler_login_devices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoginDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recycler_login_devices = null;
  }
}
