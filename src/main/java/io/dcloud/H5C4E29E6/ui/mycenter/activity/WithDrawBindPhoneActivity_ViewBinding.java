/*
 * Connects WithDrawBindPhoneActivity's layout to its fields and click handler. The constructor
 * looks up each required view under a root view and stores it in the activity's field. For the
 * back arrow, the code label and the confirm button it also keeps the view and attaches a listener
 * that forwards clicks to onViewClicked. unbind undoes this by clearing the activity's fields and
 * detaching those three listeners, and it can succeed only once per instance.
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

public class WithDrawBindPhoneActivity_ViewBinding implements Unbinder {
  private WithDrawBindPhoneActivity target;

  private View view7f0902a9;

  private View view7f080438;

  private View view7f080446;

  /**
   * This form uses the activity window's decor view as the lookup root, so it must run after the
   * content view is set, or the required lookups throw.
   */
  public WithDrawBindPhoneActivity_ViewBinding(WithDrawBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawBindPhoneActivity_ViewBinding(final WithDrawBindPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception raised when the id is missing or the view
    // is not of the expected type.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    // Keeping the view here lets unbind remove its listener after the activity's field has already
    // been nulled.
    view7f080438 = view;
    // The debouncing listener suppresses rapid repeated clicks, so onViewClicked is not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f080446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", QMUIAlphaButton.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithDrawBindPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.tv_code = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_sure = null;

    // Each anonymous listener holds the activity, so detaching them stops the views from keeping
    // it reachable.
    view7f080438.setOnClickListener(null);
    view7f080438 = null;
    view7f080446.setOnClickListener(null);
    view7f080446 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
