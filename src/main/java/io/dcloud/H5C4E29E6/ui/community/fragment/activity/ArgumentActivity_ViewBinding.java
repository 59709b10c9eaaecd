/*
 * Binds the views of ArgumentActivity. The constructor finds the title TextView and the
 * RecyclerView in the source view, assigns them to the activity's fields, and routes back-button
 * taps to onViewClicked through a debouncing listener.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class ArgumentActivity_ViewBinding implements Unbinder {
  private ArgumentActivity target;

  private View toolbarIvBackView;

  public ArgumentActivity_ViewBinding(ArgumentActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public ArgumentActivity_ViewBinding(final ArgumentActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recylerArgument = Utils.findRequiredViewAsType(source, R.id.recyler_argument, "field 'recylerArgument'", RecyclerView.class);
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
    ArgumentActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recylerArgument = null;

    // The back view is kept in a field so its listener can be detached here.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
