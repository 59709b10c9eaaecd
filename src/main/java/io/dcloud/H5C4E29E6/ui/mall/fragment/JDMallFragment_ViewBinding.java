/*
 * ButterKnife binding for JDMallFragment. The constructor looks up the list and the to-top button
 * in the inflated view, assigns them to the fragment's fields, and sends clicks on both to
 * onViewClicked through debounced listeners. It keeps both views so that unbind can remove those
 * listeners and clear the fragment's references.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class JDMallFragment_ViewBinding implements Unbinder {
  private JDMallFragment target;

  private View rvClickView;
  private View ivToTopClickView;

  /**
   * findRequiredView throws when an id is absent from the layout, so both views must exist in
   * whatever layout was passed as source.
   */
  public JDMallFragment_ViewBinding(final JDMallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    ivToTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JDMallFragment target = this.target;
    // Unbinding works only once: the first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_to_top = null;

    rvClickView.setOnClickListener(null);
    rvClickView = null;
    ivToTopClickView.setOnClickListener(null);
    ivToTopClickView = null;
  }
}
