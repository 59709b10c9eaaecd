/*
 * Binds SafeTypeActivity's toolbar title and fragment container into its fields. Clicks on the
 * toolbar back button go to the activity's no-argument onViewClicked. unbind clears the fields,
 * detaches the listener and makes any later call throw.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SafeTypeActivity_ViewBinding implements Unbinder {
  private SafeTypeActivity target;

  private View viewToolbarIvBack;

  public SafeTypeActivity_ViewBinding(SafeTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeTypeActivity_ViewBinding(final SafeTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Bound only for clicks, with no activity field. The stored reference exists so unbind can
    // reach the view.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SafeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.fragmentContainer = null;

    // Removing the listener drops its captured reference to the activity, whose fields were nulled
    // just above.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
