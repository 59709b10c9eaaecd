/*
 * Connects FragMyCenter to views in its layout. Seven fields are assigned, and five of those views
 * (rv, tv_name, tv_shezhi_center, toolbar_ll_bg and iv_pic_center) get debouncing click listeners
 * that all call the same onViewClicked(View) with the tapped view, so the fragment tells them
 * apart by id. viewTop and swipeRefreshLayout are only assigned. unbind reverses all of this once,
 * nulling every field and every listener.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FragMyCenter_ViewBinding implements Unbinder {
  private FragMyCenter target;

  /**
   * Each of these refs keeps a view that got a listener, so unbind can still detach it after the
   * target's fields have been set to null.
   */
  private View rvViewRef;
  private View tvNameViewRef;
  private View tvShezhiViewRef;
  private View toolbarLlBgViewRef;
  private View ivPicCenterViewRef;

  public FragMyCenter_ViewBinding(final FragMyCenter target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and puts the description string in
    // the message, so a layout that lacks any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTop is fetched as a plain View, with no cast and no listener.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi_center, "field 'tvShezhi' and method 'onViewClicked'");
    target.tvShezhi = Utils.castView(view, R.id.tv_shezhi_center, "field 'tvShezhi'", TextView.class);
    tvShezhiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg' and method 'onViewClicked'");
    target.toolbarLlBg = Utils.castView(view, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    toolbarLlBgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; this view gets no listener,
    // so no raw reference is kept.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_center, "field 'iv_pic_center' and method 'onViewClicked'");
    target.iv_pic_center = Utils.castView(view, R.id.iv_pic_center, "field 'iv_pic_center'", ImageView.class);
    ivPicCenterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragMyCenter target = this.target;
    // target is cleared first, so a repeat call throws here and never touches the already-nulled
    // refs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.viewTop = null;
    target.tvName = null;
    target.tvShezhi = null;
    target.toolbarLlBg = null;
    target.swipeRefreshLayout = null;
    target.iv_pic_center = null;

    // Listeners are removed from the saved views so those views no longer reference the fragment.
    rvViewRef.setOnClickListener(null);
    rvViewRef = null;
    tvNameViewRef.setOnClickListener(null);
    tvNameViewRef = null;
    tvShezhiViewRef.setOnClickListener(null);
    tvShezhiViewRef = null;
    toolbarLlBgViewRef.setOnClickListener(null);
    toolbarLlBgViewRef = null;
    ivPicCenterViewRef.setOnClickListener(null);
    ivPicCenterViewRef = null;
  }
}
