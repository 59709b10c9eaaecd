/*
 * Binds ContentAboutActivity's four view fields to views under a root. It routes clicks on the
 * tv_title view and the toolbar back button to the activity's onViewClicked, attaching a
 * debouncing listener to each. unbind reverses this once: it nulls the activity fields, then
 * detaches the two listeners kept here.
 */
package io.dcloud.H5C4E29E6.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scrat.app.richtext.RichEditText;

import io.dcloud.H5C4E29E6.R;

public class ContentAboutActivity_ViewBinding implements Unbinder {
  private ContentAboutActivity target;

  /**
   * These two fields hold the views that received click listeners, kept only so unbind can detach
   * them.
   */
  private View view7f09076c;

  private View view7f090590;

  public ContentAboutActivity_ViewBinding(ContentAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a layout without one of these ids, or with a view of another
   * class, makes binding throw instead of leaving a null field.
   */
  public ContentAboutActivity_ViewBinding(final ContentAboutActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view7f09076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
    // The back button gets a listener but no activity field; this class holds the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContentAboutActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvXiangqing = null;
    target.tvTitle = null;
    target.tvShijian = null;

    // Detaching the listeners breaks the link from the views back to the activity captured by each
    // anonymous listener.
    view7f09076c.setOnClickListener(null);
    view7f09076c = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
  }
}
