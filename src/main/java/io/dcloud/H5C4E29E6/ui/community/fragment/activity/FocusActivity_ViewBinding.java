/*
 * Assigns FocusActivity's bound fields from its layout, routes the back button's clicks to
 * onViewClicked, and releases both on unbind.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FocusActivity_ViewBinding implements Unbinder {
  private FocusActivity target;

  private View toolbarIvBackView;

  public FocusActivity_ViewBinding(FocusActivity target) {
    // Views are looked up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(final FocusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recylerFensi = Utils.findRequiredViewAsType(source, R.id.recyler_fensi, "field 'recylerFensi'", RecyclerView.class);
    // Kept in a field so that unbind can detach its listener. Clicks reach onViewClicked through a
    // debounced listener.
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
    FocusActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields and the click listener so that neither the activity nor
    // this binding keeps referencing those views.
    target.toolbarTvTitle = null;
    target.recylerFensi = null;

    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
