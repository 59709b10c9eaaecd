/*
 * Binds the shopping fragment's thirteen view fields from a given root view and routes clicks on
 * four of them (back icon, tvBianji, tvJiesuan, tv_delete) to the fragment's single onViewClicked
 * method. unbind undoes this: it nulls every field and removes the four listeners. The constructor
 * must run before the fragment reads any of these fields. unbind may run only once, because it
 * clears target first.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FragShopping_ViewBinding implements Unbinder {
  private FragShopping target;

  /**
   * Each of these four fields holds a clickable view only so that unbind can later remove its
   * listener.
   */
  private View toolbarIvBackClickView;

  private View tvBianjiClickView;

  private View tvJiesuanClickView;

  private View tvDeleteClickView;

  /**
   * findRequiredView and findRequiredViewAsType throw an IllegalStateException whose message names
   * the field when an id is missing or the view has the wrong type, so binding a layout that lacks
   * any of the thirteen ids aborts here.
   */
  public FragShopping_ViewBinding(final FragShopping target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up untyped first, so the same View object can be cast into the
    // fragment field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been released on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so the fragment must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
    target.tvQuanbu = Utils.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
    target.tvJianshu = Utils.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tvBianji' and method 'onViewClicked'");
    target.tvBianji = Utils.castView(view, R.id.tv_bianji, "field 'tvBianji'", TextView.class);
    tvBianjiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLanse = Utils.findRequiredViewAsType(source, R.id.rl_lanse, "field 'rlLanse'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
    target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    tvJiesuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJineBom = Utils.findRequiredViewAsType(source, R.id.tv_jine_bom, "field 'tvJineBom'", TextView.class);
    target.rl_jiesuan = Utils.findRequiredViewAsType(source, R.id.rl_jiesuan, "field 'rl_jiesuan'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onViewClicked'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBomAll = Utils.findRequiredViewAsType(source, R.id.check_box_bom, "field 'checkBomAll'", CheckBox.class);
    target.tvXianglao = Utils.findRequiredViewAsType(source, R.id.tvXianglao, "field 'tvXianglao'", TextView.class);
  }

  @Override
  public void unbind() {
    FragShopping target = this.target;
    // Because target is read and then cleared before anything else, a second unbind finds null and
    // throws, rather than calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarIvBack = null;
    target.toolbarTvTitle = null;
    target.tvQuanbu = null;
    target.tvJianshu = null;
    target.tvBianji = null;
    target.rlLanse = null;
    target.rv = null;
    target.tvJiesuan = null;
    target.tvJineBom = null;
    target.rl_jiesuan = null;
    target.tv_delete = null;
    target.checkBomAll = null;
    target.tvXianglao = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment, so
    // the views no longer keep it reachable.
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    tvBianjiClickView.setOnClickListener(null);
    tvBianjiClickView = null;
    tvJiesuanClickView.setOnClickListener(null);
    tvJiesuanClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
