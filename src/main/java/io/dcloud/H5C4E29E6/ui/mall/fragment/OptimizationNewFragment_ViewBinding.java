/*
 * Connects OptimizationNewFragment to its inflated layout. The constructor looks up the rv and
 * iv_to_top views, stores them in the fragment's fields and sends clicks on either one to
 * onViewClicked(View). unbind undoes all of it. Both views are also kept here so that their
 * listeners can be removed later.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class OptimizationNewFragment_ViewBinding implements Unbinder {
  private OptimizationNewFragment target;

  private View view7f0904ff;

  private View view7f0902ba;

  public OptimizationNewFragment_ViewBinding(final OptimizationNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // view is reported when binding rather than at first use.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f0904ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OptimizationNewFragment target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.ivToTop = null;

    // Removing the listeners drops the anonymous classes and their references to the fragment, so
    // the views no longer keep it reachable.
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
