/*
 * Connects the notice list activity's views and back button through ButterKnife. The constructor
 * finds each required view in the source view and stores it in the activity's fields. unbind
 * clears those fields and the click listener, so the activity's views are no longer referenced.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class MessageCommunityActivity_ViewBinding implements Unbinder {
  private MessageCommunityActivity target;

  /**
   * The back button, kept so unbind can remove its click listener.
   */
  private View view7f090590;

  public MessageCommunityActivity_ViewBinding(MessageCommunityActivity target) {
    // When no source view is given, the search runs over the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommunityActivity_ViewBinding(final MessageCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.recyclerCommunityMessage = Utils.findRequiredViewAsType(source, R.id.recycler_community_message, "field 'recyclerCommunityMessage'", RecyclerView.class);
    target.tv_no_more_data_show = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data_show, "field 'tv_no_more_data_show'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageCommunityActivity target = this.target;
    // Because target was cleared by the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.recyclerCommunityMessage = null;
    target.tv_no_more_data_show = null;

    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
