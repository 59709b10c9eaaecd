/*
 * Binds the views of SigningMemberOneActivity to its fields by id and routes clicks on the back
 * icon, keyword field and search text to its onViewClicked. The constructor does all lookups at
 * once. unbind clears the fields and removes the listeners, and it may run only once per binding.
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

public class SigningMemberOneActivity_ViewBinding implements Unbinder {
  private SigningMemberOneActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View toolbarIvBackClickView;

  private View etKeywordTopClickView;

  private View tv_sousuoClickView;

  public SigningMemberOneActivity_ViewBinding(SigningMemberOneActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SigningMemberOneActivity_ViewBinding(final SigningMemberOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and names the field in the message.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before the field is assigned.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // The debouncing listener ignores further clicks on debounced views until its posted re-enable
    // runs, so a double tap does not fire onViewClicked twice.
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
    // The keyword field gets a listener too, though onViewClicked has no branch for its id.
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "field 'etKeywordTop' and method 'onViewClicked'");
    target.etKeywordTop = Utils.castView(view, R.id.et_keyword_top, "field 'etKeywordTop'", EditText.class);
    etKeywordTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sousuo, "field 'tv_sousuo' and method 'onViewClicked'");
    target.tv_sousuo = Utils.castView(view, R.id.tv_sousuo, "field 'tv_sousuo'", TextView.class);
    tv_sousuoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SigningMemberOneActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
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

    // Removing the listeners drops the views' references back to the activity.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    etKeywordTopClickView.setOnClickListener(null);
    etKeywordTopClickView = null;
    tv_sousuoClickView.setOnClickListener(null);
    tv_sousuoClickView = null;
  }
}
