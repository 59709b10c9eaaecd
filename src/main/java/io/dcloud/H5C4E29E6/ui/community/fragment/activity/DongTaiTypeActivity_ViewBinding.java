/*
 * The constructor assigns four fields on the activity and wires two debounced click listeners.
 * unbind undoes both and may run only once.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Binds the type picker's lists and search box; back and confirm go to onViewClicked.
 */
public class DongTaiTypeActivity_ViewBinding implements Unbinder {
  private DongTaiTypeActivity target;

  private View viewToolbarIvBack;
  private View viewTvSure;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * installed the layout.
   */
  public DongTaiTypeActivity_ViewBinding(DongTaiTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DongTaiTypeActivity_ViewBinding(final DongTaiTypeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerDongtaiType = Utils.findRequiredViewAsType(source, R.id.recycler_dongtai_type, "field 'recyclerDongtaiType'", RecyclerView.class);
    target.recyclerHotTop = Utils.findRequiredViewAsType(source, R.id.recycler_hot_top, "field 'recyclerHotTop'", RecyclerView.class);
    target.etSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'etSearchTop'", EditText.class);
    // The back button gets a listener but no field. It is kept only so unbind can detach that
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DongTaiTypeActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerDongtaiType = null;
    target.recyclerHotTop = null;
    target.etSearchTop = null;

    // Detaching both listeners stops the views from calling the activity after unbind.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
