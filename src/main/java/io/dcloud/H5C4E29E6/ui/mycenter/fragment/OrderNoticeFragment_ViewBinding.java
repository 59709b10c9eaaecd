/*
 * Binds rv into OrderNoticeFragment and forwards its debounced clicks to the no-argument
 * onViewClicked. unbind clears the field and the listener, and throws IllegalStateException if
 * called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class OrderNoticeFragment_ViewBinding implements Unbinder {
  private OrderNoticeFragment target;

  private View rvView;

  public OrderNoticeFragment_ViewBinding(OrderNoticeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler because the fragment's onViewClicked takes no View.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderNoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    rvView.setOnClickListener(null);
    rvView = null;
  }
}
