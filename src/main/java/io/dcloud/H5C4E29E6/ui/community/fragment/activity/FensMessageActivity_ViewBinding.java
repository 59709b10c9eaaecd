/*
 * Wires FensMessageActivity's title and list fields to views in its layout and routes back-button
 * clicks to onViewClicked. unbind clears those fields and the listener, and it can run only once.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Binds the new-fans list; the back button goes to onViewClicked.
 */
public class FensMessageActivity_ViewBinding implements Unbinder {
  private FensMessageActivity target;

  private View viewToolbarIvBack;

  /**
   * Searches from the window's decor view, so the activity's layout must be set before binding.
   */
  public FensMessageActivity_ViewBinding(FensMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FensMessageActivity_ViewBinding(final FensMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerFensMessage = Utils.findRequiredViewAsType(source, R.id.recycler_fens_message, "field 'recyclerFensMessage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FensMessageActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerFensMessage = null;

    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
  }
}
