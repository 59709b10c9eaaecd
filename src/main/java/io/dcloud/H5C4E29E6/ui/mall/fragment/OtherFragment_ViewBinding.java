/*
 * Connects OtherFragment's rv, rv_shangpin and tv_biaoti fields to views in the given layout and
 * routes clicks on rv to the no-argument onViewClicked. unbind clears those fields and removes
 * rv's listener.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  private View view7f0904ff;

  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f0904ff = view;
    // Only rv gets a listener. The debouncing wrapper collapses rapid repeat clicks, and the
    // clicked view is not passed on because onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rv_shangpin = Utils.findRequiredViewAsType(source, R.id.rv_shangpin, "field 'rv_shangpin'", RecyclerView.class);
    target.tv_biaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tv_biaoti'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // unbind may run only once: after the first call target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rv_shangpin = null;
    target.tv_biaoti = null;

    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
  }
}
