/*
 * Connects a FeedbackActivity to its layout. Given a root view, the constructor finds each
 * required id, casts it to the field's type, and stores it in the activity. The back icon, text
 * field, image grid and submit button get a click listener that forwards to onViewClicked.
 * unbind() clears every bound field and detaches the four listeners. It throws if the bindings
 * were already cleared.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

/**
 * Holds the activity until unbind() and keeps the four clickable views so their listeners can be
 * removed afterwards.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View toolbarIvBackView;

  private View etYijianView;

  private View rvTupianView;

  private View tvTijiaoView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException carrying the quoted description if the id is not
    // found. A layout without any one of these views fails here.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackView = view;
    // The debouncing listener drops a rapid repeat tap before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.et_yijian, "field 'etYijian' and method 'onViewClicked'");
    target.etYijian = Utils.castView(view, R.id.et_yijian, "field 'etYijian'", EditText.class);
    etYijianView = view;
    // The text field forwards its clicks too, and the activity's handler ignores them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid's own click listener fires only for taps on the RecyclerView itself, not on its
    // item views, which the adapter handles.
    view = Utils.findRequiredView(source, R.id.rv_tupian, "field 'rvTupian' and method 'onViewClicked'");
    target.rvTupian = Utils.castView(view, R.id.rv_tupian, "field 'rvTupian'", RecyclerView.class);
    rvTupianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tv_tijiao' and method 'onViewClicked'");
    // castView verifies that the submit view is a QMUIAlphaButton, throwing with the description
    // otherwise.
    target.tv_tijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tv_tijiao'", QMUIAlphaButton.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The counter label has no click handler, so the view is found and cast in one step.
    target.tv_feedback_cout = Utils.findRequiredViewAsType(source, R.id.tv_feedback_cout, "field 'tv_feedback_cout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind() into an IllegalStateException instead of a
    // second round of nulling.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.etYijian = null;
    target.rvTupian = null;
    target.tv_tijiao = null;
    target.tv_feedback_cout = null;

    // The listeners capture the activity, so they are detached from the views as well as the
    // fields being nulled.
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
    etYijianView.setOnClickListener(null);
    etYijianView = null;
    rvTupianView.setOnClickListener(null);
    rvTupianView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
