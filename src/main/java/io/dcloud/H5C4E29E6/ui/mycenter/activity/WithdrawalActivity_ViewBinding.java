/*
 * Connects WithdrawalActivity's layout to its fields and click handler. The constructor finds
 * eleven required views under a root view, casts each to its field's type and stores it in the
 * activity. It keeps the back arrow, the account row and the withdraw button and attaches to each
 * a listener that forwards clicks to onViewClicked. unbind clears all eleven fields and those
 * three listeners, and a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View view7f080438;

  private View view7f0902c2;

  private View view7f0902a9;

  /**
   * The decor view is the root here, so the activity's content view must already be set, or the
   * required lookups throw.
   */
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup returns a plain View, so viewTop and viewLine need no cast.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    // The view is kept so that unbind can detach its listener independently of the activity's
    // field.
    view7f080438 = view;
    // Rapid repeated taps are debounced, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    // toolbarTvMenu and toolbarIvMenu are bound without listeners, so taps on them reach no
    // handler through this class.
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shezhizhanghao, "field 'llShezhizhanghao' and method 'onViewClicked'");
    target.llShezhizhanghao = Utils.castView(view, R.id.ll_shezhizhanghao, "field 'llShezhizhanghao'", LinearLayout.class);
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", QMUIAlphaButton.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is nulled on the first call, which makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these views throws a NullPointerException.
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.viewLine = null;
    target.toolbarLlBg = null;
    target.tvJine = null;
    target.llShezhizhanghao = null;
    target.rv = null;
    target.tvTixian = null;

    // Detaching the listeners removes their hold on the activity, since each anonymous listener
    // references it.
    view7f080438.setOnClickListener(null);
    view7f080438 = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
  }
}
