/*
 * Connects the review-success screen to its layout. The constructor looks up the title view and
 * three clickable views from the given root. It stores the title on the activity and sends each
 * click through a debounced listener into onViewClicked. The clickable views are kept in fields so
 * that unbind can detach their listeners. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class CXOrderPjSuccessActivity_ViewBinding implements Unbinder {
  private CXOrderPjSuccessActivity target;

  private View viewToolbarIvBack;

  private View viewTvLookPj;

  private View viewTvBackHome;

  public CXOrderPjSuccessActivity_ViewBinding(CXOrderPjSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so every id must already exist in the
    // activity's content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CXOrderPjSuccessActivity_ViewBinding(final CXOrderPjSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has the wrong type, so layout
    // changes fail at bind time rather than at first use.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    viewToolbarIvBack = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_pj, "method 'onViewClicked'");
    viewTvLookPj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "method 'onViewClicked'");
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CXOrderPjSuccessActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the activity through target.
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewTvLookPj.setOnClickListener(null);
    viewTvLookPj = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;
  }
}
