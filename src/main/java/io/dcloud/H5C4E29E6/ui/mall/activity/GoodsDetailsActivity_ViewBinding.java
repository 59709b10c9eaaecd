/*
 * Binds the goods detail screen's views and clicks. The two-argument constructor fills the
 * activity's view fields from a root view. It also attaches one debounced click listener per
 * clickable id, and every listener forwards to the activity's onViewClicked. Views that are both a
 * field and a click target are found once, cast to their field type and remembered in a private
 * field. Click-only views are remembered without being stored on the activity. unbind reverses the
 * work in one pass and refuses a second call.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;

import io.dcloud.H5C4E29E6.R;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GoodsDetailsActivity target;

  /**
   * One private field per attached listener, for both click-only views and click-plus-field views.
   * This lets unbind remove exactly the thirteen listeners this class set.
   */
  private View viewLlHome;

  private View viewLlShop;

  private View viewLlShoucang;

  private View viewIvXuanfu;

  private View viewBtFenxiangzhuan;

  private View viewBtZimaisheng;

  private View viewLlProductLay;

  private View viewLlProductDetailLay;

  private View viewTvProductShow;

  private View viewTvProductDetailShow;

  private View viewToolbarIvMenu;

  private View viewToolbarIvBack;

  private View viewIvToTop;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Convenience form for an activity. Lookups start from the window's decor view, so the content
    // view must be set before binding or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    // Stored first so that unbind can later find and release the same activity.
    this.target = target;

    View view;
    // Plain field bindings use findRequiredViewAsType, which throws if the id is absent or the
    // view is not of the given class.
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    // The description names both the field and the method, so an error for a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    // castView checks that the already-found view is a QMUIAlphaLinearLayout. A different widget
    // at this id fails here instead of at first use.
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", QMUIAlphaLinearLayout.class);
    viewLlShoucang = view;
    // The debouncing listener ignores further clicks until the first has been processed, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Share and buy buttons are cast to QMUIAlphaButton, so the layout must use that widget at
    // both ids.
    view = Utils.findRequiredView(source, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan' and method 'onViewClicked'");
    target.btFenxiangzhuan = Utils.castView(view, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan'", QMUIAlphaButton.class);
    viewBtFenxiangzhuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zimaisheng, "field 'btZimaisheng' and method 'onViewClicked'");
    target.btZimaisheng = Utils.castView(view, R.id.bt_zimaisheng, "field 'btZimaisheng'", QMUIAlphaButton.class);
    viewBtZimaisheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field with no listener, so unbind just nulls it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The toolbar back and menu images are stored on the activity as ImageView and also forward
    // their clicks.
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    viewToolbarIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu' and method 'onViewClicked'");
    target.toolbarIvMenu = Utils.castView(view, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    viewToolbarIvMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarIvMenuLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu_left, "field 'toolbarIvMenuLeft'", ImageView.class);
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    target.tv_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tv_shuliang'", TextView.class);
    // Kept as a plain View; findRequiredView performs no type check, so any widget at this id is
    // accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    // iv_to_top is both a field and a click target; its listener is kept in viewIvToTop for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    viewIvToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The product and detail tab rows are clickable layouts. Their labels tv_product_show and
    // tv_product_detail_show are separate fields that also carry listeners.
    view = Utils.findRequiredView(source, R.id.ll_product_lay, "field 'll_product_lay' and method 'onViewClicked'");
    target.ll_product_lay = Utils.castView(view, R.id.ll_product_lay, "field 'll_product_lay'", LinearLayout.class);
    viewLlProductLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_product_view = Utils.findRequiredView(source, R.id.view_product_view, "field 'view_product_view'");
    view = Utils.findRequiredView(source, R.id.tv_product_show, "field 'tv_product_show' and method 'onViewClicked'");
    target.tv_product_show = Utils.castView(view, R.id.tv_product_show, "field 'tv_product_show'", TextView.class);
    viewTvProductShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_lay, "field 'll_product_detail_lay' and method 'onViewClicked'");
    target.ll_product_detail_lay = Utils.castView(view, R.id.ll_product_detail_lay, "field 'll_product_detail_lay'", LinearLayout.class);
    viewLlProductDetailLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_product_detail_view = Utils.findRequiredView(source, R.id.view_product_detail_view, "field 'view_product_detail_view'");
    // ll_click_lay gets no listener and is only stored on the activity.
    target.ll_click_lay = Utils.findRequiredViewAsType(source, R.id.ll_click_lay, "field 'll_click_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_product_detail_show, "field 'tv_product_detail_show' and method 'onViewClicked'");
    target.tv_product_detail_show = Utils.castView(view, R.id.tv_product_detail_show, "field 'tv_product_detail_show'", TextView.class);
    viewTvProductDetailShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_home, ll_shop and iv_xuanfu have no activity field. They are looked up only to attach a
    // listener and are remembered solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    viewLlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    viewLlShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuanfu, "method 'onViewClicked'");
    viewIvXuanfu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    GoodsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw.
    this.target = null;

    // Dropping the activity's view references means the activity no longer holds the old layout
    // once bindings are cleared.
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.llShoucang = null;
    target.btFenxiangzhuan = null;
    target.btZimaisheng = null;
    target.rv = null;
    target.ll = null;
    target.toolbarIvBack = null;
    target.toolbarIvMenu = null;
    target.toolbarIvMenuLeft = null;
    target.toolbarLlBg = null;
    target.tv_shuliang = null;
    target.viewTop = null;
    target.iv_to_top = null;
    target.ll_product_lay = null;
    target.view_product_view = null;
    target.tv_product_show = null;
    target.ll_product_detail_lay = null;
    target.view_product_detail_view = null;
    target.ll_click_lay = null;
    target.tv_product_detail_show = null;

    // Each listener is detached before its field is cleared, because every listener captures the
    // activity through the final target parameter.
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlShop.setOnClickListener(null);
    viewLlShop = null;
    viewLlShoucang.setOnClickListener(null);
    viewLlShoucang = null;
    viewIvXuanfu.setOnClickListener(null);
    viewIvXuanfu = null;
    viewBtFenxiangzhuan.setOnClickListener(null);
    viewBtFenxiangzhuan = null;
    viewBtZimaisheng.setOnClickListener(null);
    viewBtZimaisheng = null;
    viewLlProductLay.setOnClickListener(null);
    viewLlProductLay = null;
    viewLlProductDetailLay.setOnClickListener(null);
    viewLlProductDetailLay = null;
    viewTvProductShow.setOnClickListener(null);
    viewTvProductShow = null;
    viewTvProductDetailShow.setOnClickListener(null);
    viewTvProductDetailShow = null;
    viewToolbarIvMenu.setOnClickListener(null);
    viewToolbarIvMenu = null;
    viewToolbarIvBack.setOnClickListener(null);
    viewToolbarIvBack = null;
    viewIvToTop.setOnClickListener(null);
    viewIvToTop = null;
  }
}
