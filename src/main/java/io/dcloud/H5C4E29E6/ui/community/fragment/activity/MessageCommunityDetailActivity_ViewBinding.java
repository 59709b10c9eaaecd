/*
 * Connects the notice detail activity's fields and back button through ButterKnife. The
 * constructor finds each required view in the source view and assigns it to the matching activity
 * field. unbind nulls those fields and removes the click listener. The detail response handler
 * depends on these nulls: it checks tv_title to tell whether the views are still bound.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class MessageCommunityDetailActivity_ViewBinding implements Unbinder {
  private MessageCommunityDetailActivity target;

  private View view7f090590;

  public MessageCommunityDetailActivity_ViewBinding(MessageCommunityDetailActivity target) {
    // The search runs over the window's decor view, so setContentView must come before binding, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommunityDetailActivity_ViewBinding(final MessageCommunityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or the view has another type; the quoted text
    // names the field in that error.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", RichEditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_create_name = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tv_create_name'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view7f090590 = view;
    // The debouncing listener ignores taps that follow too closely, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageCommunityDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above instead of nulling the fields
    // again.
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvXiangqing = null;
    target.tv_title = null;
    target.tv_create_name = null;
    target.tv_create_time = null;

    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
