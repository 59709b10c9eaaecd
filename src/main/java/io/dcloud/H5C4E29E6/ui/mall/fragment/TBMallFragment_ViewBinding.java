/*
 * Connects TBMallFragment to its inflated layout. The constructor finds the list and the
 * back-to-top button by id, assigns them to the fragment's fields, and forwards clicks on both to
 * onViewClicked through a debouncing listener. unbind nulls those fields and removes the
 * listeners. It may run only once, because the cleared target makes a second call throw
 * IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class TBMallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private TBMallFragment target;

  private View view7f0904ff;

  private View view7f0902ba;

  public TBMallFragment_ViewBinding(final TBMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    view7f0902ba = view;
    // Rapid repeated clicks on the button are dropped by the debouncing listener before they reach
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TBMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_to_top = null;

    // Removing the listeners drops their references to the fragment held through target.
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
