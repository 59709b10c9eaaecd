/*
 * Connects CXLookPjActivity to its layout. The constructor looks up three views by id into the
 * activity's fields and routes clicks on the menu text and the back icon to onViewClicked. It
 * keeps those two clickable views so that unbind can detach their listeners. unbind clears the
 * fields and listeners and may be called only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXLookPjActivity_ViewBinding implements Unbinder {
  private CXLookPjActivity target;

  private View toolbarTvMenuView;

  private View toolbarIvBackView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set, as
   * onCreate does before binding.
   */
  public CXLookPjActivity_ViewBinding(CXLookPjActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CXLookPjActivity_ViewBinding(final CXLookPjActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // The menu view is both a field and a click target, so it is found once, cast, and kept for
    // unbind; the back icon is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
    target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    toolbarTvMenuView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recycler_order_pj = Utils.findRequiredViewAsType(source, R.id.recycler_order_pj, "field 'recycler_order_pj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CXLookPjActivity target = this.target;
    // Nulling target first makes a second call throw instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.recycler_order_pj = null;

    toolbarTvMenuView.setOnClickListener(null);
    toolbarTvMenuView = null;
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
