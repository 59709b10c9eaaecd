/*
 * Wires the views of the signing-member list screen into its activity's fields and routes taps on
 * the back icon, the top keyword box and the search text to the activity's onViewClicked. The
 * constructor looks up every view once and fails if any is absent from the layout or has the wrong
 * type. It keeps each clickable view in a field of this binding so unbind can later detach its
 * listener. unbind clears the activity's view fields and these listeners, and it can run only once
 * per binding.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SigningMemberActivity_ViewBinding implements Unbinder {
  private SigningMemberActivity target;

  private View view2131297680;

  private View view2131296585;

  private View view2131298139;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view first or the required lookups fail.
   */
  public SigningMemberActivity_ViewBinding(SigningMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SigningMemberActivity_ViewBinding(final SigningMemberActivity target, View source) {
    this.target = target;

    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // The keyword box gets a click listener rather than a text listener, so a tap on it reaches
    // onViewClicked the same way a tap on the two buttons does.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    view2131297680 = view;
    // The debouncing listener forwards to the one shared onViewClicked, which tells the views
    // apart by their id; a second tap landing in the same frame is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "field 'etKeywordTop' and method 'onViewClicked'");
    target.etKeywordTop = Utils.castView(view, R.id.et_keyword_top, "field 'etKeywordTop'", EditText.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onViewClicked'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    view2131298139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SigningMemberActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.etKeywordTop = null;
    target.rv = null;
    target.swipeRefreshLayout = null;
    target.tv_sousuo = null;

    // Detaching the listeners drops their references to the activity, so after unbind the views no
    // longer keep it reachable.
    view2131297680.setOnClickListener(null);
    view2131297680 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
  }
}
