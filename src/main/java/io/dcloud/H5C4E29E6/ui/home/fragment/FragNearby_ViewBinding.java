/*
 * Binds FragNearby's view fields to views found under a given root view, and sends clicks from
 * four of those views to the fragment's click handlers through ButterKnife helpers. The
 * constructor looks up each required view and casts it to its field type. For each clickable view
 * it also keeps the raw view in a private field, so unbind can detach that view's listener later.
 * unbind clears the fragment's fields and those listeners, and a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FragNearby_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private FragNearby target;

  /**
   * Views that carry click listeners, kept only so unbind can remove their listeners.
   */
  private View tvDiquClick;
  private View etKeywordTopClick;
  private View toolbarLlBgClick;
  private View ivPicClick;

  public FragNearby_ViewBinding(final FragNearby target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // One lookup serves both the ivPic field and the click target, and the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    ivPicClick = view;
    // The clicked view is passed on, so the fragment's onViewClicked(View) can tell iv_pic,
    // tv_diqu and et_keyword_top apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diqu, "field 'tvDiqu' and method 'onViewClicked'");
    target.tvDiqu = Utils.castView(view, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    tvDiquClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_keyword_top, "field 'etKeywordTop' and method 'onViewClicked'");
    target.etKeywordTop = Utils.castView(view, R.id.et_keyword_top, "field 'etKeywordTop'", EditText.class);
    etKeywordTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg' and method 'onViewClicked'");
    target.toolbarLlBg = Utils.castView(view, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    toolbarLlBgClick = view;
    // Unlike the other three, toolbar_ll_bg calls the no-argument onViewClicked overload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_nearby, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FragNearby target = this.target;
    // Taking a local copy first lets the fields be cleared through it after this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.viewTop = null;
    target.ivPic = null;
    target.tvDiqu = null;
    target.etKeywordTop = null;
    target.toolbarLlBg = null;
    target.rl_1 = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    tvDiquClick.setOnClickListener(null);
    tvDiquClick = null;
    etKeywordTopClick.setOnClickListener(null);
    etKeywordTopClick = null;
    toolbarLlBgClick.setOnClickListener(null);
    toolbarLlBgClick = null;
    ivPicClick.setOnClickListener(null);
    ivPicClick = null;
  }
}
