/*
 * Binds the invite-friends screen's views to fields on the activity and sends clicks on four of
 * them to its onViewClicked method. Each view is looked up by id under a root view, cast to its
 * expected type and stored on the target. References to the clickable views are also kept here so
 * that unbind can detach their listeners later. unbind clears the target's fields and every
 * listener, and works only once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIButton;

import io.dcloud.H5C4E29E6.R;

public class InviteFriendsNewActivity_ViewBinding implements Unbinder {
  private InviteFriendsNewActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View fenxiangLianjieView;

  private View fenxiangHaibaoView;

  private View toolbarIvMenuView;

  /**
   * The back arrow has no field on the activity, so this reference is the only handle unbind has
   * for detaching its listener.
   */
  private View toolbarIvBackView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's content can be
   * found.
   */
  public InviteFriendsNewActivity_ViewBinding(InviteFriendsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsNewActivity_ViewBinding(final InviteFriendsNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.viewpager_view = Utils.findRequiredViewAsType(source, R.id.viewpager_view, "field 'viewpager_view'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_fenxiang_lianjie, "field 'btFenxiangLianjie' and method 'onViewClicked'");
    target.btFenxiangLianjie = Utils.castView(view, R.id.bt_fenxiang_lianjie, "field 'btFenxiangLianjie'", QMUIButton.class);
    fenxiangLianjieView = view;
    // The debouncing listener guards against rapid repeated taps, so one burst of taps does not
    // call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fenxiang_haibao, "field 'btFenxiangHaibao' and method 'onViewClicked'");
    target.btFenxiangHaibao = Utils.castView(view, R.id.bt_fenxiang_haibao, "field 'btFenxiangHaibao'", QMUIButton.class);
    fenxiangHaibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_menu, "field 'toolbar_iv_menu' and method 'onViewClicked'");
    target.toolbar_iv_menu = Utils.castView(view, R.id.toolbar_iv_menu, "field 'toolbar_iv_menu'", ImageView.class);
    toolbarIvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is wired for clicks only and is never assigned to a field on the target.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
    toolbarIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsNewActivity target = this.target;
    // The target is cleared before anything else, so a second call to unbind fails here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTvTitle = null;
    target.viewpager_view = null;
    target.btFenxiangLianjie = null;
    target.btFenxiangHaibao = null;
    target.toolbar_iv_menu = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    fenxiangLianjieView.setOnClickListener(null);
    fenxiangLianjieView = null;
    fenxiangHaibaoView.setOnClickListener(null);
    fenxiangHaibaoView = null;
    toolbarIvMenuView.setOnClickListener(null);
    toolbarIvMenuView = null;
    toolbarIvBackView.setOnClickListener(null);
    toolbarIvBackView = null;
  }
}
