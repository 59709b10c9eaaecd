/*
 * Connects a MyTeamActivity to its layout: it finds each required view by id under a root view,
 * casts it to the field's type and assigns it. It routes clicks on the back icon and three team
 * entries to the activity's single onViewClicked. Those four click targets are also kept in
 * private fields so unbind can detach their listeners after nulling the activity's view fields.
 * The one-argument constructor uses the window's decor view as root, and the binding can be
 * unbound only once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * These four fields repeat click views that the activity also stores; the binding keeps its own
   * references because unbind nulls the activity's fields before removing listeners.
   */
  private View toolbarIvBackClick;

  private View llQianyueshangjiaClick;

  private View tvTuanduiClick;

  private View llQianyuehuiyuanClick;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target: looked up once, cast for the
    // field, then given the listener.
    View view;
    // viewTop and viewLine are plain View fields, so they are found without a type cast.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // The description names both the field and the method, so the error for a missing view says
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and fails with this id and
    // description if it is not.
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClick = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rl_recommend_lay = Utils.findRequiredViewAsType(source, R.id.rl_recommend_lay, "field 'rl_recommend_lay'", RelativeLayout.class);
    target.tv_memberNum = Utils.findRequiredViewAsType(source, R.id.tv_memberNum, "field 'tv_memberNum'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_yaoqingma = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma, "field 'tv_yaoqingma'", TextView.class);
    target.tv_merchantNum = Utils.findRequiredViewAsType(source, R.id.tv_merchantNum, "field 'tv_merchantNum'", TextView.class);
    target.tv_memberAddTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_memberAddTodayNum, "field 'tv_memberAddTodayNum'", TextView.class);
    target.tv_memberAddYesterdayNum = Utils.findRequiredViewAsType(source, R.id.tv_memberAddYesterdayNum, "field 'tv_memberAddYesterdayNum'", TextView.class);
    // Each team entry shares onViewClicked with the back icon; the activity tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_qianyueshangjia, "field 'll_qianyueshangjia' and method 'onViewClicked'");
    target.ll_qianyueshangjia = Utils.castView(view, R.id.ll_qianyueshangjia, "field 'll_qianyueshangjia'", LinearLayout.class);
    llQianyueshangjiaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuandui, "field 'tv_tuandui' and method 'onViewClicked'");
    target.tv_tuandui = Utils.castView(view, R.id.tv_tuandui, "field 'tv_tuandui'", TextView.class);
    tvTuanduiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qianyuehuiyuan, "field 'll_qianyuehuiyuan' and method 'onViewClicked'");
    target.ll_qianyuehuiyuan = Utils.castView(view, R.id.ll_qianyuehuiyuan, "field 'll_qianyuehuiyuan'", LinearLayout.class);
    llQianyuehuiyuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // A second call finds target null and throws, because the fields and listeners below were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarTvMenu = null;
    target.toolbarIvMenu = null;
    target.toolbarLlBg = null;
    target.viewLine = null;
    target.rl_recommend_lay = null;
    target.tv_memberNum = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.tv_yaoqingma = null;
    target.tv_merchantNum = null;
    target.tv_memberAddTodayNum = null;
    target.tv_memberAddYesterdayNum = null;
    target.ll_qianyueshangjia = null;
    target.tv_tuandui = null;
    target.ll_qianyuehuiyuan = null;

    // Listeners are removed through the binding's own references, since the activity's fields
    // above are already null.
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    llQianyueshangjiaClick.setOnClickListener(null);
    llQianyueshangjiaClick = null;
    tvTuanduiClick.setOnClickListener(null);
    tvTuanduiClick = null;
    llQianyuehuiyuanClick.setOnClickListener(null);
    llQianyuehuiyuanClick = null;
  }
}
