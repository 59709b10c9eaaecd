/*
 * Binds NewsMoreGoodGoodsActivity's title view and routes clicks on the back view to onViewClicked
 * through a debouncing listener. unbind clears the title field and the listener and may run only
 * once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class NewsMoreGoodGoodsActivity_ViewBinding implements Unbinder {
  private NewsMoreGoodGoodsActivity target;

  private View viewToolbarIvBack;

  public NewsMoreGoodGoodsActivity_ViewBinding(NewsMoreGoodGoodsActivity target) {
    // Looks up views in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewsMoreGoodGoodsActivity_ViewBinding(final NewsMoreGoodGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsMoreGoodGoodsActivity target = this.target;
    // Throws on a second call because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
