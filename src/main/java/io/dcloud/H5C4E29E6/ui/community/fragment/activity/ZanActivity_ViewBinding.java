/*
 * Connects ZanActivity to its layout by looking up the title text view and the list by id and
 * assigning them to the activity's fields. It also wires the back button to onViewClicked through
 * a debouncing click listener. The activity keeps this object as its Unbinder, and unbind releases
 * the fields and the listener.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ZanActivity_ViewBinding implements Unbinder {
  private ZanActivity target;

  private View toolbarIvBackView;

  public ZanActivity_ViewBinding(ZanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZanActivity_ViewBinding(final ZanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted name is
    // used in that error message.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerZan = Utils.findRequiredViewAsType(source, R.id.recyler_dianzan, "field 'recyclerZan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ZanActivity target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerZan = null;

    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
