/*
 * Wires WeChantActivity's annotated fields and its back-button handler to views found under a root
 * view. The constructor looks up four required views and assigns them to the activity's fields. It
 * also attaches a debouncing click listener to the back icon that forwards to onViewClicked.
 * unbind reverses this once by nulling the fields and detaching the listener.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import io.dcloud.H5C4E29E6.R;

public class WeChantActivity_ViewBinding implements Unbinder {
  private WeChantActivity target;

  private View view7f090590;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run first.
   */
  public WeChantActivity_ViewBinding(WeChantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChantActivity_ViewBinding(final WeChantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has the wrong type, and names the
    // field in its message.
    target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayout.class);
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvFouceStatus = Utils.findRequiredViewAsType(source, R.id.tv_fouce_status, "field 'tvFouceStatus'", TextView.class);
    target.ll_all_lay = Utils.findRequiredViewAsType(source, R.id.ll_all_lay, "field 'll_all_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener.
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeChantActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatLayout = null;
    target.toolbarTvTitle = null;
    target.tvFouceStatus = null;
    target.ll_all_lay = null;

    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
