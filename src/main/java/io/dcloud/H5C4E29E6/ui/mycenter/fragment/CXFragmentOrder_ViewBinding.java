/*
 * Wires the order fragment's RecyclerView into its rvOne field and forwards taps on that view,
 * through a debouncing listener, to the fragment's onViewClicked; unbind later clears both the
 * field and the listener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXFragmentOrder_ViewBinding implements Unbinder {
  private CXFragmentOrder target;

  private View rvViewRef;

  public CXFragmentOrder_ViewBinding(final CXFragmentOrder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv_one, "field 'rvOne' and method 'onViewClicked'");
    target.rvOne = Utils.castView(view, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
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
    CXFragmentOrder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOne = null;

    rvViewRef.setOnClickListener(null);
    rvViewRef = null;
  }
}
