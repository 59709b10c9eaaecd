/*
 * Binds CommodityFragment's RecyclerView with id rv to its rv field and routes debounced clicks on
 * it to onViewClicked; unbind undoes both.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CommodityFragment_ViewBinding implements Unbinder {
  private CommodityFragment target;

  private View rvViewRef;

  public CommodityFragment_ViewBinding(final CommodityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommodityFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // field and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // was holding.
    rvViewRef.setOnClickListener(null);
    rvViewRef = null;
  }
}
