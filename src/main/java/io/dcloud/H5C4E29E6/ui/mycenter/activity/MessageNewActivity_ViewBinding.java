/*
 * Looks up the title, tab strip, refresh layout and list of a MessageNewActivity by id under a
 * root view and assigns them to its fields. It then wires the back icon to onViewClicked through a
 * debouncing listener. The one-argument constructor uses the window's decor view. unbind nulls
 * those fields and detaches the listener, and throws if called a second time.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class MessageNewActivity_ViewBinding implements Unbinder {
  private MessageNewActivity target;

  /**
   * Held only so unbind can remove the listener from the back icon, which the activity keeps no
   * field for.
   */
  private View toolbarIvBackClick;

  public MessageNewActivity_ViewBinding(MessageNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageNewActivity_ViewBinding(final MessageNewActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageNewActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated call fails here instead
    // of touching already cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tablayout = null;
    target.swipeRefreshLayout = null;
    target.rv = null;

    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
  }
}
