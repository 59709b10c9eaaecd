/*
 * Looks up the home fragment's views by id inside a root view, stores them in the fragment's
 * fields and sends clicks on seven of them to the fragment's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass, and unbind undoes it. The binding
 * and the fragment share state through the fragment's fields, which this class writes directly.
 * unbind may run only once after a successful construction; a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * Holds the fragment and every clickable view only so that unbind can release both later.
 */
public class FragHome_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that tells unbind whether it has
   * already run.
   */
  private FragHome target;

  /**
   * Each of these seven fields is kept only so unbind can detach its listener; none is read for
   * anything else.
   */
  private View rvView;
  private View saomiaoView;
  private View xianglaojinView;
  private View changxiangjinView;
  private View baoxianjinView;
  private View sousuoView;
  private View xiaoxiView;

  /**
   * Each lookup fails with IllegalStateException quoting its description string if the id is
   * missing under source. If one fails, the fields and listeners set before it stay in place.
   */
  public FragHome_ViewBinding(final FragHome target, View source) {
    this.target = target;

    View view;
    // The rv view is both stored and clickable; castView throws if the view with that id is not a
    // RecyclerView.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvView = view;
    // The listener captures target, so while it stays attached the view keeps the fragment
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTop is kept as a plain View with no cast and no click handling.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    saomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xianglaojin, "field 'ivXianglaojin' and method 'onViewClicked'");
    target.ivXianglaojin = Utils.castView(view, R.id.iv_xianglaojin, "field 'ivXianglaojin'", ImageView.class);
    xianglaojinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_changxiangjin, "field 'ivChangxiangjin' and method 'onViewClicked'");
    target.ivChangxiangjin = Utils.castView(view, R.id.iv_changxiangjin, "field 'ivChangxiangjin'", ImageView.class);
    changxiangjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baoxianjin, "field 'ivBaoxianjin' and method 'onViewClicked'");
    target.ivBaoxianjin = Utils.castView(view, R.id.iv_baoxianjin, "field 'ivBaoxianjin'", ImageView.class);
    baoxianjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sousuo, "field 'ivSousuo' and method 'onViewClicked'");
    target.ivSousuo = Utils.castView(view, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
    sousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaoxi, "field 'ivXiaoxi' and method 'onViewClicked'");
    target.ivXiaoxi = Utils.castView(view, R.id.iv_xiaoxi, "field 'ivXiaoxi'", ImageView.class);
    xiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast happen in one call here; with no listener, no View field is kept for it.
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else so that a repeated unbind hits the check above and
    // throws.
    this.target = null;

    // The nine fragment fields are nulled so the fragment stops referencing the view tree.
    target.rv = null;
    target.viewTop = null;
    target.ivSaomiao = null;
    target.ivXianglaojin = null;
    target.ivChangxiangjin = null;
    target.ivBaoxianjin = null;
    target.ivSousuo = null;
    target.ivXiaoxi = null;
    target.toolbarLlBg = null;

    // Removing each listener breaks the link from view to listener to fragment; the local field is
    // then dropped too.
    rvView.setOnClickListener(null);
    rvView = null;
    saomiaoView.setOnClickListener(null);
    saomiaoView = null;
    xianglaojinView.setOnClickListener(null);
    xianglaojinView = null;
    changxiangjinView.setOnClickListener(null);
    changxiangjinView = null;
    baoxianjinView.setOnClickListener(null);
    baoxianjinView = null;
    sousuoView.setOnClickListener(null);
    sousuoView = null;
    xiaoxiView.setOnClickListener(null);
    xiaoxiView = null;
  }
}
