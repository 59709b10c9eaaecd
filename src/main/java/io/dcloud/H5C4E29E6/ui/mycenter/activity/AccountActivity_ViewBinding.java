/*
 * Connects AccountActivity's layout to its fields and click handler: the constructor looks up each
 * required view by id, stores it on the activity, and routes clicks on eight views to one
 * onViewClicked through debouncing listeners. unbind reverses this by nulling the activity's view
 * fields and detaching the listeners, and works once; a second call throws. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already undone.
   */
  private AccountActivity target;

  /**
   * Clickable views are kept here apart from the activity's fields so unbind can remove listeners
   * after those fields are nulled; rl5Click has no matching activity field at all.
   */
  private View toolbarIvBackClick;

  private View rl1Click;

  private View rl2Click;

  private View rl3Click;

  private View rl4Click;

  private View rl5Click;

  private View ivJiantou1Click;

  private View tvTelClick;

  /**
   * Uses the whole window as the search root, so it must run after setContentView, or
   * findRequiredView throws for the first id it cannot find.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message;
    // castView then checks the view is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClick = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // this one, so a fast double tap reaches onViewClicked a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this handler, so the activity must switch on p0's id to
        // tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_jiantou1, "field 'ivJiantou1' and method 'onViewClicked'");
    target.ivJiantou1 = Utils.castView(view, R.id.iv_jiantou1, "field 'ivJiantou1'", ImageView.class);
    ivJiantou1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJiantou2 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou2, "field 'ivJiantou2'", ImageView.class);
    target.ivJiantou3 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou3, "field 'ivJiantou3'", ImageView.class);
    target.ivJiantou4 = Utils.findRequiredViewAsType(source, R.id.iv_jiantou4, "field 'ivJiantou4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    tvTelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeixinBind = Utils.findRequiredViewAsType(source, R.id.tvWeixinBind, "field 'tvWeixinBind'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    rl1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    rl2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    rl3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
    target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    rl4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_5 is wired for clicks alone; no activity field holds it, which is why unbind nulls no rl5
    // field.
    view = Utils.findRequiredView(source, R.id.rl_5, "method 'onViewClicked'");
    rl5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // The target is taken and cleared before any field writes, so a repeat call lands on this
    // throw instead of dereferencing a null target further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views of the old layout; the activity must not touch
    // these fields after unbind.
    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.toolbarIvMenu = null;
    target.toolbarTvMenu = null;
    target.viewTop = null;
    target.ivJiantou1 = null;
    target.ivJiantou2 = null;
    target.ivJiantou3 = null;
    target.ivJiantou4 = null;
    target.tvTel = null;
    target.tvWeixinBind = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.viewLine = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;

    // Listeners are detached through the stored views, not through target fields, which were
    // nulled just above.
    toolbarIvBackClick.setOnClickListener(null);
    toolbarIvBackClick = null;
    rl1Click.setOnClickListener(null);
    rl1Click = null;
    rl2Click.setOnClickListener(null);
    rl2Click = null;
    rl3Click.setOnClickListener(null);
    rl3Click = null;
    rl4Click.setOnClickListener(null);
    rl4Click = null;
    rl5Click.setOnClickListener(null);
    rl5Click = null;
    ivJiantou1Click.setOnClickListener(null);
    ivJiantou1Click = null;
    tvTelClick.setOnClickListener(null);
    tvTelClick = null;
  }
}
