/*
 * Binds CXOrderPJActivity's views for ButterKnife. The constructor looks up each required view by
 * id under the source view and assigns it to the activity's fields. It also attaches debounced
 * click listeners to the toolbar menu and back views, both of which forward to onViewClick. unbind
 * clears those fields and listeners, and it can run only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXOrderPJActivity_ViewBinding implements Unbinder {
  private CXOrderPJActivity target;

  private View toolbarMenuView;
  private View toolbarBackView;

  public CXOrderPJActivity_ViewBinding(CXOrderPJActivity target) {
    // Binding to an activity uses its window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CXOrderPJActivity_ViewBinding(final CXOrderPJActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
    target.ratinbar_xiangfu = Utils.findRequiredViewAsType(source, R.id.ratinbar_xiangfu, "field 'ratinbar_xiangfu'", RatingBar.class);
    target.tv_xiangfu_good = Utils.findRequiredViewAsType(source, R.id.tv_xiangfu_good, "field 'tv_xiangfu_good'", TextView.class);
    target.ratinbar_wuliu = Utils.findRequiredViewAsType(source, R.id.ratinbar_wuliu, "field 'ratinbar_wuliu'", RatingBar.class);
    target.tv_wuliu_good = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_good, "field 'tv_wuliu_good'", TextView.class);
    target.ratinbar_fuwu = Utils.findRequiredViewAsType(source, R.id.ratinbar_fuwu, "field 'ratinbar_fuwu'", RatingBar.class);
    target.tv_service_good = Utils.findRequiredViewAsType(source, R.id.tv_service_good, "field 'tv_service_good'", TextView.class);
    target.recyler_product_pj = Utils.findRequiredViewAsType(source, R.id.recyler_product_pj, "field 'recyler_product_pj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "method 'onViewClick'");
    // The views are kept so that unbind can remove their listeners.
    toolbarMenuView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's dispatch has
    // completed, so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CXOrderPJActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_tv_title = null;
    target.ratinbar_xiangfu = null;
    target.tv_xiangfu_good = null;
    target.ratinbar_wuliu = null;
    target.tv_wuliu_good = null;
    target.ratinbar_fuwu = null;
    target.tv_service_good = null;
    target.recyler_product_pj = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
