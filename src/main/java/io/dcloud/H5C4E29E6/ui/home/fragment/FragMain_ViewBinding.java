/*
 * Connects a FragMain instance to the views of its layout and sends their clicks to its single
 * onViewClick handler. The constructor looks up each view by resource id under the given root,
 * casts it to the declared type and stores it in a FragMain field. Clickable views also get a
 * debouncing listener that forwards the clicked View, and each one is kept in a private field
 * here. unbind() must run at most once: it clears the fragment's fields, detaches every listener
 * this class installed and drops its own view references.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.stx.xhb.xbanner.XBanner;
import com.youth.banner.Banner;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.VerticalTextview;

/**
 * Lives from construction with a fragment and its root view until one unbind() call. After that,
 * the target field is null and the instance has no further use.
 */
public class FragMain_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value is how a second unbind()
   * call is detected.
   */
  private FragMain target;

  /**
   * Each clickable view is held here only so unbind() can remove its listener. The first nine are
   * also written into FragMain fields; the rest exist only in this class.
   */
  private View ivSyChangxiangjinxiaoView;
  private View ivSyChangxiangjiaxiaoView;
  private View ivSyBapxianjiaxiaoView;
  private View ivSySySousuoView;
  private View ivFragMainZhongbuView;
  private View qmuiImageButtonFristView;
  private View qmuiImageButtonSecondView;
  private View qmuiImageButtonThridView;
  private View ivHomeHeadView;
  /**
   * From here down, the views have no matching FragMain field, so this reference is the only way
   * to detach their listener later.
   */
  private View llXianglaojinView;
  private View llChangxiangView;
  private View llInsurePlausView;
  private View ivSySaoyisaoView;
  private View etKeywordTopScrollView;
  private View ivSyXiaoxiView;
  private View llGoodsView;
  private View llInsureView;
  private View llBigShopView;
  private View ivMewsView;
  private View llZaixiangouwuView;
  private View llNearbyGoodsView;
  private View llBaodanView;
  private View llJiankangView;
  private View llShenghuoServiceView;
  private View llChargeCenterView;
  private View llShenghuoJiaofeiView;
  private View llMoreIconView;

  /**
   * Requires that source contains every listed id. A missing id makes findRequiredView throw at
   * that point, leaving the fragment's earlier fields set and the later ones unset.
   */
  public FragMain_ViewBinding(final FragMain target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because the same found view is needed for the
    // cast, the stored field and setOnClickListener.
    View view;
    // Finds the view and casts it in one step. The quoted text names the field, so a missing or
    // wrongly typed view reports which binding failed.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingtoolbarlayout = Utils.findRequiredViewAsType(source, R.id.collapsingtoolbarlayout, "field 'collapsingtoolbarlayout'", CollapsingToolbarLayout.class);
    target.ll_fast_icon = Utils.findRequiredViewAsType(source, R.id.ll_fast_icon, "field 'll_fast_icon'", LinearLayout.class);
    // Find and cast are split here because the view is also needed untyped for the click listener;
    // the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_sy_changxiangjinxiao, "field 'iv_sy_changxiangjinxiao' and method 'onViewClick'");
    target.iv_sy_changxiangjinxiao = Utils.castView(view, R.id.iv_sy_changxiangjinxiao, "field 'iv_sy_changxiangjinxiao'", QMUIAlphaImageButton.class);
    ivSyChangxiangjinxiaoView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one. Every
    // view passes itself as v, so onViewClick must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy_changxiangjiaxiao, "field 'iv_sy_changxiangjiaxiao' and method 'onViewClick'");
    target.iv_sy_changxiangjiaxiao = Utils.castView(view, R.id.iv_sy_changxiangjiaxiao, "field 'iv_sy_changxiangjiaxiao'", QMUIAlphaImageButton.class);
    ivSyChangxiangjiaxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy_bapxianjiaxiao, "field 'iv_sy_bapxianjiaxiao' and method 'onViewClick'");
    target.iv_sy_bapxianjiaxiao = Utils.castView(view, R.id.iv_sy_bapxianjiaxiao, "field 'iv_sy_bapxianjiaxiao'", QMUIAlphaImageButton.class);
    ivSyBapxianjiaxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy_sy_sousuo, "field 'iv_sy_sy_sousuo' and method 'onViewClick'");
    target.iv_sy_sy_sousuo = Utils.castView(view, R.id.iv_sy_sy_sousuo, "field 'iv_sy_sy_sousuo'", QMUIAlphaImageButton.class);
    ivSySySousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // These views are only assigned and get no listener, so FragMain decides what to do with them
    // after binding.
    target.recycler_icon_fast = Utils.findRequiredViewAsType(source, R.id.recycler_icon_fast, "field 'recycler_icon_fast'", RecyclerView.class);
    target.banner_farg_main = Utils.findRequiredViewAsType(source, R.id.banner_farg_main, "field 'banner_farg_main'", Banner.class);
    // The field mXBanner is bound to id banner, not to an id matching its name. It is a different
    // view and library type from banner_farg_main on the line above.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mXBanner'", XBanner.class);
    // Unlike the icon buttons above it, this clickable view is cast to a plain ImageView.
    view = Utils.findRequiredView(source, R.id.iv_frag_main_zhongbu, "field 'iv_frag_main_zhongbu' and method 'onViewClick'");
    target.iv_frag_main_zhongbu = Utils.castView(view, R.id.iv_frag_main_zhongbu, "field 'iv_frag_main_zhongbu'", ImageView.class);
    ivFragMainZhongbuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The two VerticalTextview views are bound as separate fields with no click listeners.
    target.verticalTextview_news1 = Utils.findRequiredViewAsType(source, R.id.verticalTextview_news1, "field 'verticalTextview_news1'", VerticalTextview.class);
    target.verticalTextview_news2 = Utils.findRequiredViewAsType(source, R.id.verticalTextview_news2, "field 'verticalTextview_news2'", VerticalTextview.class);
    // These three buttons are cast to QMUIAlphaImageButton and also forward to onViewClick. Their
    // field names must match FragMain exactly as spelled.
    view = Utils.findRequiredView(source, R.id.qmui_image_button_frist, "field 'qmui_image_button_frist' and method 'onViewClick'");
    target.qmui_image_button_frist = Utils.castView(view, R.id.qmui_image_button_frist, "field 'qmui_image_button_frist'", QMUIAlphaImageButton.class);
    qmuiImageButtonFristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_image_button_second, "field 'qmui_image_button_second' and method 'onViewClick'");
    target.qmui_image_button_second = Utils.castView(view, R.id.qmui_image_button_second, "field 'qmui_image_button_second'", QMUIAlphaImageButton.class);
    qmuiImageButtonSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qmui_image_button_thrid, "field 'qmui_image_button_thrid' and method 'onViewClick'");
    target.qmui_image_button_thrid = Utils.castView(view, R.id.qmui_image_button_thrid, "field 'qmui_image_button_thrid'", QMUIAlphaImageButton.class);
    qmuiImageButtonThridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Refresh and scroll containers are only assigned. Any refresh or scroll callbacks have to be
    // set up by FragMain itself.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.coordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'coordinatorlayout'", CoordinatorLayout.class);
    target.nestedScorllview_list = Utils.findRequiredViewAsType(source, R.id.nestedScorllview_list, "field 'nestedScorllview_list'", NestedScrollView.class);
    // This is the last view that is both stored in FragMain and given a click listener; later ones
    // get only the listener.
    view = Utils.findRequiredView(source, R.id.iv_home_head, "field 'iv_home_head' and method 'onViewClick'");
    target.iv_home_head = Utils.castView(view, R.id.iv_home_head, "field 'iv_home_head'", ImageView.class);
    ivHomeHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The description mentions only the method, because this view is bound just for clicks.
    // FragMain can reach it only through the v passed to onViewClick.
    view = Utils.findRequiredView(source, R.id.ll_xianglaojin, "method 'onViewClick'");
    llXianglaojinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changxiang, "method 'onViewClick'");
    llChangxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insure_plaus, "method 'onViewClick'");
    llInsurePlausView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Same pattern: a required lookup, with the view kept here and clicks forwarded. If the id is
    // missing from the layout, construction stops with an exception at this line.
    view = Utils.findRequiredView(source, R.id.iv_sy_saoyisao, "method 'onViewClick'");
    ivSySaoyisaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This view gets only a click listener, so a tap on it reaches onViewClick like any button. No
    // other input from it is observed here.
    view = Utils.findRequiredView(source, R.id.et_keyword_top_scroll, "method 'onViewClick'");
    etKeywordTopScrollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sy_xiaoxi, "method 'onViewClick'");
    ivSyXiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "method 'onViewClick'");
    llGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insure, "method 'onViewClick'");
    llInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_shop, "method 'onViewClick'");
    llBigShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Bound by id iv_mews; the field name follows that id as written.
    view = Utils.findRequiredView(source, R.id.iv_mews, "method 'onViewClick'");
    ivMewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zaixiangouwu, "method 'onViewClick'");
    llZaixiangouwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nearby_goods, "method 'onViewClick'");
    llNearbyGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baodan, "method 'onViewClick'");
    llBaodanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiankang, "method 'onViewClick'");
    llJiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenghuo_service, "method 'onViewClick'");
    llShenghuoServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge_center, "method 'onViewClick'");
    llChargeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shenghuo_jiaofei, "method 'onViewClick'");
    llShenghuoJiaofeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // This is the last binding in the constructor. A new clickable view needs a field, a block
    // like this one and a matching release in unbind(), or its listener keeps pointing at the
    // fragment.
    view = Utils.findRequiredView(source, R.id.ll_more_icon, "method 'onViewClick'");
    llMoreIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Reverses the constructor for one fragment. Clearing references lets the views and the fragment
   * be collected separately once the view hierarchy is gone.
   */
  @Override
  public void unbind() {
    // Reads the field into a local first, so it can be checked and nulled before any other step
    // runs.
    FragMain target = this.target;
    // A second call finds null here and throws. Callers must therefore pair each constructed
    // binding with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so an exception later in this method still leaves the
    // binding marked as released.
    this.target = null;

    // Nulls the 23 fields the constructor set on FragMain. Fragment code that reads them after
    // this point gets null, not a stale view.
    target.appbar = null;
    target.ll_end = null;
    target.ll_start = null;
    target.toolbar = null;
    target.collapsingtoolbarlayout = null;
    target.ll_fast_icon = null;
    target.iv_sy_changxiangjinxiao = null;
    target.iv_sy_changxiangjiaxiao = null;
    target.iv_sy_bapxianjiaxiao = null;
    target.iv_sy_sy_sousuo = null;
    target.recycler_icon_fast = null;
    target.banner_farg_main = null;
    target.mXBanner = null;
    target.iv_frag_main_zhongbu = null;
    target.verticalTextview_news1 = null;
    target.verticalTextview_news2 = null;
    target.qmui_image_button_frist = null;
    target.qmui_image_button_second = null;
    target.qmui_image_button_thrid = null;
    target.swipeRefreshLayout = null;
    target.coordinatorlayout = null;
    target.nestedScorllview_list = null;
    target.iv_home_head = null;

    // Each anonymous listener captures target. Removing it stops a view that lives on from holding
    // the fragment, and the following line drops this class's own reference.
    ivSyChangxiangjinxiaoView.setOnClickListener(null);
    ivSyChangxiangjinxiaoView = null;
    ivSyChangxiangjiaxiaoView.setOnClickListener(null);
    ivSyChangxiangjiaxiaoView = null;
    ivSyBapxianjiaxiaoView.setOnClickListener(null);
    ivSyBapxianjiaxiaoView = null;
    ivSySySousuoView.setOnClickListener(null);
    ivSySySousuoView = null;
    ivFragMainZhongbuView.setOnClickListener(null);
    ivFragMainZhongbuView = null;
    qmuiImageButtonFristView.setOnClickListener(null);
    qmuiImageButtonFristView = null;
    qmuiImageButtonSecondView.setOnClickListener(null);
    qmuiImageButtonSecondView = null;
    qmuiImageButtonThridView.setOnClickListener(null);
    qmuiImageButtonThridView = null;
    ivHomeHeadView.setOnClickListener(null);
    ivHomeHeadView = null;
    // The views from here on were never stored in FragMain. This list is the only place their
    // listeners are removed.
    llXianglaojinView.setOnClickListener(null);
    llXianglaojinView = null;
    llChangxiangView.setOnClickListener(null);
    llChangxiangView = null;
    llInsurePlausView.setOnClickListener(null);
    llInsurePlausView = null;
    ivSySaoyisaoView.setOnClickListener(null);
    ivSySaoyisaoView = null;
    etKeywordTopScrollView.setOnClickListener(null);
    etKeywordTopScrollView = null;
    ivSyXiaoxiView.setOnClickListener(null);
    ivSyXiaoxiView = null;
    llGoodsView.setOnClickListener(null);
    llGoodsView = null;
    llInsureView.setOnClickListener(null);
    llInsureView = null;
    llBigShopView.setOnClickListener(null);
    llBigShopView = null;
    ivMewsView.setOnClickListener(null);
    ivMewsView = null;
    llZaixiangouwuView.setOnClickListener(null);
    llZaixiangouwuView = null;
    llNearbyGoodsView.setOnClickListener(null);
    llNearbyGoodsView = null;
    llBaodanView.setOnClickListener(null);
    llBaodanView = null;
    llJiankangView.setOnClickListener(null);
    llJiankangView = null;
    llShenghuoServiceView.setOnClickListener(null);
    llShenghuoServiceView = null;
    llChargeCenterView.setOnClickListener(null);
    llChargeCenterView = null;
    llShenghuoJiaofeiView.setOnClickListener(null);
    llShenghuoJiaofeiView = null;
    // This is the final pair and matches the last binding in the constructor. After it, every
    // listener installed by the constructor has been removed.
    llMoreIconView.setOnClickListener(null);
    llMoreIconView = null;
  }
}
