/*
 * Looks up the insurance screen's views by id under a root view, assigns twenty of them to fields
 * on the fragment and routes clicks from eight views to the fragment's onViewClicked. Some
 * clickable views are also stored on the fragment, while six are bound only for their click and
 * are held solely by this class. The constructor performs every lookup and listener attachment in
 * one pass. unbind reverses that work once: it clears the fragment's fields, then detaches and
 * drops each listener. A second unbind call throws IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.widget.HIndicatorNew;
import io.dcloud.H5C4E29E6.widget.SDAvatarListLayout;

/**
 * Keeps the fragment plus each clickable view so unbind can release them after the view tree is
 * discarded.
 */
public class FragInsurance_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so it doubles as the already-unbound flag.
   */
  private FragInsurance target;

  /**
   * These eight View references exist only so unbind can call setOnClickListener(null) on each;
   * nothing else reads them.
   */
  private View sdavatarlistView;
  private View lookNewsListProductView;
  private View safeAnalysisView;
  private View healthReportView;
  private View lookRemondSafeProductView;
  private View lookChangxiangbaoSafeProductView;
  private View safeShow2View;
  private View myHealthView;

  /**
   * Lookups run in source order. The first id missing under source throws IllegalStateException
   * carrying its description string. Any fields and listeners assigned before that point are left
   * set, and no binding object is returned to unbind them.
   */
  public FragInsurance_ViewBinding(final FragInsurance target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks it is a ViewPager, failing with the
    // same description if the type does not match.
    target.viewpager_safe = Utils.findRequiredViewAsType(source, R.id.viewpager_safe, "field 'viewpager_safe'", ViewPager.class);
    // These two are stored as plain View with no type check.
    target.view_safe_smooth = Utils.findRequiredView(source, R.id.view_safe_smooth, "field 'view_safe_smooth'");
    target.view_health_smooth = Utils.findRequiredView(source, R.id.view_health_smooth, "field 'view_health_smooth'");
    target.recycler_safe_type = Utils.findRequiredViewAsType(source, R.id.recycler_safe_type, "field 'recycler_safe_type'", RecyclerView.class);
    // The resource id and the field name differ, hIndicator_java versus hindicatornew. The
    // description string names the field, so an error points at the field, not the id.
    target.hindicatornew = Utils.findRequiredViewAsType(source, R.id.hIndicator_java, "field 'hindicatornew'", HIndicatorNew.class);
    target.tv_safe_famile_person_count = Utils.findRequiredViewAsType(source, R.id.tv_safe_famile_person_count, "field 'tv_safe_famile_person_count'", TextView.class);
    target.recycler_recommend_safe_product = Utils.findRequiredViewAsType(source, R.id.recycler_recommend_safe_product, "field 'recycler_recommend_safe_product'", RecyclerView.class);
    target.recycler_changxiangbao_safe_product = Utils.findRequiredViewAsType(source, R.id.recycler_changxiangbao_safe_product, "field 'recycler_changxiangbao_safe_product'", RecyclerView.class);
    // The field shares its name with its widget type. castView fails if the view found is not that
    // custom layout.
    view = Utils.findRequiredView(source, R.id.sdavatarlistlayout, "field 'SDAvatarListLayout' and method 'onViewClicked'");
    target.SDAvatarListLayout = Utils.castView(view, R.id.sdavatarlistlayout, "field 'SDAvatarListLayout'", SDAvatarListLayout.class);
    sdavatarlistView = view;
    // Every listener in this class forwards the clicked view to the same onViewClicked, so that
    // method receives clicks from all eight sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    target.tv_health_report = Utils.findRequiredViewAsType(source, R.id.tv_health_report, "field 'tv_health_report'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScorllview_list = Utils.findRequiredViewAsType(source, R.id.nestedScorllview_list, "field 'nestedScorllview_list'", NestedScrollView.class);
    target.rl_recommoned = Utils.findRequiredViewAsType(source, R.id.rl_recommoned, "field 'rl_recommoned'", RelativeLayout.class);
    target.rl_yanxuan = Utils.findRequiredViewAsType(source, R.id.rl_yanxuan, "field 'rl_yanxuan'", RelativeLayout.class);
    target.ll_header_end = Utils.findRequiredViewAsType(source, R.id.ll_header_end, "field 'll_header_end'", LinearLayout.class);
    target.ll_safe_news = Utils.findRequiredViewAsType(source, R.id.ll_safe_news, "field 'll_safe_news'", LinearLayout.class);
    // Like the avatar list, this text view is both assigned to a fragment field and wired for
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_look_news_list_product, "field 'tv_look_news_list_product' and method 'onViewClicked'");
    target.tv_look_news_list_product = Utils.castView(view, R.id.tv_look_news_list_product, "field 'tv_look_news_list_product'", TextView.class);
    lookNewsListProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_safe_news = Utils.findRequiredViewAsType(source, R.id.recycler_safe_news, "field 'recycler_safe_news'", RecyclerView.class);
    target.recycler_safe_List = Utils.findRequiredViewAsType(source, R.id.recycler_safe_List, "field 'recycler_safe_List'", RecyclerView.class);
    // From here on, the description names only the method. These six views get no fragment field,
    // so the reference below is the only one this class keeps.
    view = Utils.findRequiredView(source, R.id.ll_safe_analysis, "method 'onViewClicked'");
    safeAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_report, "method 'onViewClicked'");
    healthReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids are used as they stand; tv_look_remond_safe_product and
    // tv_look_changxiangbao_safe_product are distinct views with separate listeners.
    view = Utils.findRequiredView(source, R.id.tv_look_remond_safe_product, "method 'onViewClicked'");
    lookRemondSafeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_changxiangbao_safe_product, "method 'onViewClicked'");
    lookChangxiangbaoSafeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_show2, "method 'onViewClicked'");
    safeShow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myHealth, "method 'onViewClicked'");
    myHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragInsurance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind finds null and throws instead of nulling fields
    // twice.
    this.target = null;

    // All twenty fragment fields assigned in the constructor are nulled, including the two that
    // are also click sources.
    target.viewpager_safe = null;
    target.view_safe_smooth = null;
    target.view_health_smooth = null;
    target.recycler_safe_type = null;
    target.hindicatornew = null;
    target.tv_safe_famile_person_count = null;
    target.recycler_recommend_safe_product = null;
    target.recycler_changxiangbao_safe_product = null;
    target.SDAvatarListLayout = null;
    target.tv_analysis = null;
    target.tv_health_report = null;
    target.swipeRefreshLayout = null;
    target.nestedScorllview_list = null;
    target.rl_recommoned = null;
    target.rl_yanxuan = null;
    target.ll_header_end = null;
    target.ll_safe_news = null;
    target.tv_look_news_list_product = null;
    target.recycler_safe_news = null;
    target.recycler_safe_List = null;

    // Detaching each listener stops the view from holding the fragment through the captured
    // target. Each View reference is then dropped so this object keeps nothing alive.
    sdavatarlistView.setOnClickListener(null);
    sdavatarlistView = null;
    lookNewsListProductView.setOnClickListener(null);
    lookNewsListProductView = null;
    safeAnalysisView.setOnClickListener(null);
    safeAnalysisView = null;
    healthReportView.setOnClickListener(null);
    healthReportView = null;
    lookRemondSafeProductView.setOnClickListener(null);
    lookRemondSafeProductView = null;
    lookChangxiangbaoSafeProductView.setOnClickListener(null);
    lookChangxiangbaoSafeProductView = null;
    safeShow2View.setOnClickListener(null);
    safeShow2View = null;
    myHealthView.setOnClickListener(null);
    myHealthView = null;
  }
}
