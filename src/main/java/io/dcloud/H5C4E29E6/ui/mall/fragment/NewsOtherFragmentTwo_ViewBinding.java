/*
 * Binds the fragment's to-top button, refresh layout and grid from the inflated layout into its
 * fields, and sends taps on the button to onViewClicked through a debouncing click listener.
 * unbind nulls those fields and detaches the listener, and it may run only once.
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

public class NewsOtherFragmentTwo_ViewBinding implements Unbinder {
  private NewsOtherFragmentTwo target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view7f0902ba;

  public NewsOtherFragmentTwo_ViewBinding(final NewsOtherFragmentTwo target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a layout missing one fails at bind time.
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
    NewsOtherFragmentTwo target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the fragment's request callbacks see a null swipeRefreshLayout and
    // skip their work.
    target.iv_to_top = null;
    target.swipeRefreshLayout = null;
    target.rv = null;

    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
