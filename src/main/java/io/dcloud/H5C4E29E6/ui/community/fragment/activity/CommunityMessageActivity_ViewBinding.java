/*
 * Binds the views of CommunityMessageActivity: the title, three count TextViews and the
 * ConversationLayout are assigned to the activity's fields. The back button, ll_zan, rl_fens and
 * ll_argument are all wired to a single onViewClicked(View), which receives the clicked view so
 * the activity can tell them apart. Each clickable view is kept in its own field so unbind can
 * detach its listener and drop the reference. Each description string names the field or method
 * that needs the view, for use when a required id is missing from the layout.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import io.dcloud.H5C4E29E6.R;

public class CommunityMessageActivity_ViewBinding implements Unbinder {
  private CommunityMessageActivity target;

  private View toolbarIvBackView;

  private View llZanView;

  private View rlFensView;

  private View llArgumentView;

  public CommunityMessageActivity_ViewBinding(CommunityMessageActivity target) {
    // Searches the activity's whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityMessageActivity_ViewBinding(final CommunityMessageActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvFensNumber = Utils.findRequiredViewAsType(source, R.id.tv_fens_number, "field 'tvFensNumber'", TextView.class);
    target.tv_zan_number = Utils.findRequiredViewAsType(source, R.id.tv_zan_number, "field 'tv_zan_number'", TextView.class);
    target.tv_argument_number = Utils.findRequiredViewAsType(source, R.id.tv_argument_number, "field 'tv_argument_number'", TextView.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    // Debouncing listeners ignore rapid repeat taps, so one tap produces at most one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zan, "method 'onViewClicked'");
    llZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fens, "method 'onViewClicked'");
    rlFensView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_argument, "method 'onViewClicked'");
    llArgumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityMessageActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvFensNumber = null;
    target.tv_zan_number = null;
    target.tv_argument_number = null;
    target.mConversationLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    llZanView.setOnClickListener(null);
    llZanView = null;
    rlFensView.setOnClickListener(null);
    rlFensView = null;
    llArgumentView.setOnClickListener(null);
    llArgumentView = null;
  }
}
