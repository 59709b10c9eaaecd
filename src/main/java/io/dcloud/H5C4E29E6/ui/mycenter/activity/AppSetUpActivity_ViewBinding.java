/*
 * Links AppSetUpActivity's title field and four clickable views to the activity: only the title is
 * stored on the activity, while the back arrow and rows are held here just to route debounced
 * clicks to onViewClicked and to detach them later. unbind clears the title field and the
 * listeners, and throws if the binding was already cleared.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AppSetUpActivity_ViewBinding implements Unbinder {
  private AppSetUpActivity target;

  private View toolbarIvBackClick;

  private View rlXieyiClick;

  private View rlYinsiClick;

  private View rlQuanxianClick;

  public AppSetUpActivity_ViewBinding(AppSetUpActivity target) {
    // Searches the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppSetUpActivity_ViewBinding(final AppSetUpActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // Looked up for its click alone; a missing id still throws here even though no field receives
    // the view.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xieyi, "method 'onViewClicked'");
    rlXieyiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yinsi, "method 'onViewClicked'");
    rlYinsiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quanxian, "method 'onViewClicked'");
    rlQuanxianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppSetUpActivity target = this.target;
    // A second unbind finds target null and throws rather than detaching listeners that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;

    // These stored views are the only handles to the listeners, since the activity has no fields
    // for them.
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    rlXieyiClick.setOnClickListener(null);
    rlXieyiClick = null;
    rlYinsiClick.setOnClickListener(null);
    rlYinsiClick = null;
    rlQuanxianClick.setOnClickListener(null);
    rlQuanxianClick = null;
  }
}
