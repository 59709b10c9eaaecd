/*
 * Binds the to-top button, refresh layout and grid of NewsOtherFragment into its fields, and
 * routes taps on the button to onViewClicked through a debouncing listener. unbind clears the
 * fields and detaches the listener, and it may run only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class NewsOtherFragment_ViewBinding implements Unbinder {
  private NewsOtherFragment target;

  /**
   * Kept so that unbind can detach the click listener from this exact view.
   */
  private View view7f0902ba;

  public NewsOtherFragment_ViewBinding(final NewsOtherFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the inflated layout lacks this id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsOtherFragment target = this.target;
    // Guards against a second unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_to_top = null;
    target.swipeRefreshLayout = null;
    target.rv = null;

    // Removing the listener stops it from holding a reference to the fragment after unbinding.
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
