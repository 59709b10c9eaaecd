/*
 * Fills SafeCompanyActivity's toolbar title, logo, name and introduction fields with views found
 * by id, and sends back-button clicks to onViewClicked. The one-argument constructor searches the
 * activity's decor view, so setContentView must already have run. unbind nulls all four fields and
 * the listener, and throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SafeCompanyActivity_ViewBinding implements Unbinder {
  private SafeCompanyActivity target;

  private View viewToolbarIvBack;

  public SafeCompanyActivity_ViewBinding(SafeCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeCompanyActivity_ViewBinding(final SafeCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.ivSafeCompanyLogo = Utils.findRequiredViewAsType(source, R.id.iv_safe_company_logo, "field 'ivSafeCompanyLogo'", ImageView.class);
    target.tvSafeCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_safe_company_name, "field 'tvSafeCompanyName'", TextView.class);
    target.tvSafeCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_safe_company_introduction, "field 'tvSafeCompanyIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    // The debouncing listener drops a repeated click that arrives before the first is handled, so
    // a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SafeCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.ivSafeCompanyLogo = null;
    target.tvSafeCompanyName = null;
    target.tvSafeCompanyIntroduction = null;

    // Clearing the listener removes the view's reference to the activity held through the
    // anonymous class.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
