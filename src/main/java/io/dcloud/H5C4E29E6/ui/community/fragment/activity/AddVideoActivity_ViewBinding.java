/*
 * Connects AddVideoActivity to its layout: it fills the three view fields and sends clicks on four
 * views to onViewClicked. The constructor does the lookups, and unbind undoes them. Each clickable
 * view is kept in its own field so unbind can detach its listener and drop the reference.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AddVideoActivity_ViewBinding implements Unbinder {
  private AddVideoActivity target;

  private View view7f0902c7;

  private View view7f09008f;

  private View view7f09008a;

  private View view7f090590;

  public AddVideoActivity_ViewBinding(AddVideoActivity target) {
    // Uses the window's decor view as the root for every lookup, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddVideoActivity_ViewBinding(final AddVideoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_tvResult_info, "field 'tvResult'", TextView.class);
    // Throws, naming this field and method in its message, if the layout lacks the id. One lookup
    // serves both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.iv_video_picture, "field 'iv_video_picture' and method 'onViewClicked'");
    target.iv_video_picture = Utils.castView(view, R.id.iv_video_picture, "field 'iv_video_picture'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f0902c7 = view;
    // The debouncing base class ignores rapid repeat clicks before passing one to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back icon is wired for clicks only; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    view7f090590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_open, "method 'onViewClicked'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_make, "method 'onViewClicked'");
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddVideoActivity target = this.target;
    // A second unbind fails here instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even an exception further down leaves this
    // binding marked as used.
    this.target = null;

    target.toolbarTvTitle = null;
    target.tvResult = null;
    target.iv_video_picture = null;

    // Removing each listener drops the anonymous class's hold on the activity once the views
    // outlive it.
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090590.setOnClickListener(null);
    view7f090590 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
