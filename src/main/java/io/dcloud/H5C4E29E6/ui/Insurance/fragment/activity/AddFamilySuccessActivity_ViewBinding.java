/*
 * Fills the success screen's three view fields from a root view and sends back-button clicks to
 * onViewClicked through a debouncing listener. Unbind clears those fields, detaches the listener,
 * and throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AddFamilySuccessActivity_ViewBinding implements Unbinder {
  private AddFamilySuccessActivity target;

  private View toolbarIvBackView;

  public AddFamilySuccessActivity_ViewBinding(AddFamilySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFamilySuccessActivity_ViewBinding(final AddFamilySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerAddFamilyShowSafe = Utils.findRequiredViewAsType(source, R.id.recycler_add_family_show_safe, "field 'recyclerAddFamilyShowSafe'", RecyclerView.class);
    target.tv_notice_message = Utils.findRequiredViewAsType(source, R.id.tv_notice_message, "field 'tv_notice_message'", TextView.class);
    // The back button has no activity field; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFamilySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerAddFamilyShowSafe = null;
    target.tv_notice_message = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
