/*
 * Binds the title text and the back icon of SecondTabProductNewActivity under a root view and
 * forwards back-icon clicks through a debouncing listener to the no-argument onViewClicked. unbind
 * nulls both fields, removes the listener, and throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SecondTabProductNewActivity_ViewBinding implements Unbinder {
  private SecondTabProductNewActivity target;

  private View toolbarIvBackView;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public SecondTabProductNewActivity_ViewBinding(SecondTabProductNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondTabProductNewActivity_ViewBinding(final SecondTabProductNewActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent or is not a TextView.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled before the clears, so a second unbind throws IllegalStateException.
    SecondTabProductNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.toolbarIvBack = null;

    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
