/*
 * Binds SafePrivateShowActivity's back button, toolbar title and rich-text view into its fields.
 * Clicks on the back button go to onViewClicked(View). unbind clears the fields, detaches the
 * listener and makes any later call throw.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class SafePrivateShowActivity_ViewBinding implements Unbinder {
  private SafePrivateShowActivity target;

  private View viewToolbarIvBack;

  public SafePrivateShowActivity_ViewBinding(SafePrivateShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafePrivateShowActivity_ViewBinding(final SafePrivateShowActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, cast into the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // The title and content views are only read and written by the activity, so no listeners are
    // attached to them.
    target.tv_xiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tv_xiangqing'", RichEditText.class);
  }

  @Override
  public void unbind() {
    SafePrivateShowActivity target = this.target;
    // Throws on a second call, once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.tv_xiangqing = null;

    // Removing the listener drops its captured reference to the activity.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
