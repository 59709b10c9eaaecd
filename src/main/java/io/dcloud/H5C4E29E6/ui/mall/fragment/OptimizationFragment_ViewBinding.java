/*
 * Binds views from an inflated layout into the fields of an OptimizationFragment and sends clicks
 * on nine of them to its single onViewClicked method. The constructor looks up each view by id and
 * casts it to its field's type. For each clickable view it also keeps a private reference, so
 * unbind can later detach that view's listener. unbind clears all fifteen target fields and all
 * nine listeners, and it may run only once: a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import io.dcloud.H5C4E29E6.R;

public class OptimizationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private OptimizationFragment target;

  /**
   * Each view that gets a click listener is also stored here, separate from the target's fields,
   * so unbind can still reach it to remove the listener after those fields are nulled.
   */
  private View viewBanner;

  private View viewIvToTop;

  private View viewLlCx;

  private View viewLlTb;

  private View viewLlJd;

  private View viewLlPdd;

  private View viewLlFe;

  private View viewIvZhongbu;

  private View viewTvGengduohaohuo;

  /**
   * Every lookup runs in order during construction. If source lacks one of the ids, or the view
   * has another type, Butterknife's Utils throws with the quoted description. So the layout must
   * contain all fifteen ids.
   */
  public OptimizationFragment_ViewBinding(final OptimizationFragment target, View source) {
    this.target = target;

    // A temporary reused for each clickable view. The view is found untyped first so that the same
    // instance can be cast into the field and also receive the listener.
    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.banner, "field 'banner' and method 'onViewClicked'");
    target.banner = Utils.castView(view, R.id.banner, "field 'banner'", Banner.class);
    viewBanner = view;
    // DebouncingOnClickListener suppresses a rapid repeat click before forwarding it. All nine
    // listeners call the same onViewClicked, so that method must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_shangpin = Utils.findRequiredViewAsType(source, R.id.rv_shangpin, "field 'rv_shangpin'", RecyclerView.class);
    target.ns = Utils.findRequiredViewAsType(source, R.id.ns, "field 'ns'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    viewIvToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cx, "field 'll_cx' and method 'onViewClicked'");
    target.ll_cx = Utils.castView(view, R.id.ll_cx, "field 'll_cx'", LinearLayout.class);
    viewLlCx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tb, "field 'll_tb' and method 'onViewClicked'");
    target.ll_tb = Utils.castView(view, R.id.ll_tb, "field 'll_tb'", LinearLayout.class);
    viewLlTb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jd, "field 'll_jd' and method 'onViewClicked'");
    target.ll_jd = Utils.castView(view, R.id.ll_jd, "field 'll_jd'", LinearLayout.class);
    viewLlJd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pdd, "field 'll_pdd' and method 'onViewClicked'");
    target.ll_pdd = Utils.castView(view, R.id.ll_pdd, "field 'll_pdd'", LinearLayout.class);
    viewLlPdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fe, "field 'll_fe' and method 'onViewClicked'");
    target.ll_fe = Utils.castView(view, R.id.ll_fe, "field 'll_fe'", LinearLayout.class);
    viewLlFe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // xbanner is bound without a click handler, unlike banner.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_zhongbu, "field 'iv_zhongbu' and method 'onViewClicked'");
    target.iv_zhongbu = Utils.castView(view, R.id.iv_zhongbu, "field 'iv_zhongbu'", ImageView.class);
    viewIvZhongbu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gengduohaohuo, "field 'tv_gengduohaohuo' and method 'onViewClicked'");
    target.tv_gengduohaohuo = Utils.castView(view, R.id.tv_gengduohaohuo, "field 'tv_gengduohaohuo'", TextView.class);
    viewTvGengduohaohuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_show_count = Utils.findRequiredViewAsType(source, R.id.tv_show_count, "field 'tv_show_count'", TextView.class);
  }

  @Override
  public void unbind() {
    OptimizationFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds these views once its view hierarchy is
    // gone.
    target.swipeRefreshLayout = null;
    target.rv = null;
    target.banner = null;
    target.rv_shangpin = null;
    target.ns = null;
    target.iv_to_top = null;
    target.ll_cx = null;
    target.ll_tb = null;
    target.ll_jd = null;
    target.ll_pdd = null;
    target.ll_fe = null;
    target.xbanner = null;
    target.iv_zhongbu = null;
    target.tv_gengduohaohuo = null;
    target.tv_show_count = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable.
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewIvToTop.setOnClickListener(null);
    viewIvToTop = null;
    viewLlCx.setOnClickListener(null);
    viewLlCx = null;
    viewLlTb.setOnClickListener(null);
    viewLlTb = null;
    viewLlJd.setOnClickListener(null);
    viewLlJd = null;
    viewLlPdd.setOnClickListener(null);
    viewLlPdd = null;
    viewLlFe.setOnClickListener(null);
    viewLlFe = null;
    viewIvZhongbu.setOnClickListener(null);
    viewIvZhongbu = null;
    viewTvGengduohaohuo.setOnClickListener(null);
    viewTvGengduohaohuo = null;
  }
}
