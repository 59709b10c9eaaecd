/*
 * Binds PDDMallFragment's rv and iv_to_top fields to views in the layout and routes clicks on both
 * to onViewClicked(View), which tells them apart by id. unbind reverses this and must be called
 * only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class PDDMallFragment_ViewBinding implements Unbinder {
  private PDDMallFragment target;

  private View view7f0904ff;

  private View view7f0902ba;

  public PDDMallFragment_ViewBinding(final PDDMallFragment target, View source) {
    this.target = target;

    View view;
    // The view is kept in a field as well as cast into target.rv, because unbind needs the raw
    // View to detach its listener after target is cleared.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PDDMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_to_top = null;

    // Detaching the listeners stops the views from holding the anonymous classes, and through them
    // the fragment.
    view7f0904ff.setOnClickListener(null);
    view7f0904ff = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
