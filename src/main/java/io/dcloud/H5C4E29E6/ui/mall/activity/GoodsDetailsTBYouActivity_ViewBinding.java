/*
 * Binds the views of GoodsDetailsTBYouActivity's layout to the activity's fields with ButterKnife
 * and sends clicks on eleven of them to the activity's one onViewClicked(View) method. The
 * constructor looks up each view under the given root and throws at once if a required id is
 * missing or has the wrong class. It keeps each clicked view so that unbind can later remove its
 * listener and clear the activity's fields. unbind may run only once per binding.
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

public class GoodsDetailsTBYouActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private GoodsDetailsTBYouActivity target;

  /**
   * These views got a click listener and are held only so unbind can remove it. ll_jump_home has
   * no field on the activity, so llJumpHomeClickView is the only reference to it here.
   */
  private View rvClickView;
  private View toolbarIvBackClickView;
  private View toolbarIvMenuLeftClickView;
  private View toolbarIvMenuClickView;
  private View llShoucangClickView;
  private View btFenxiangzhuanClickView;
  private View btZimaishengClickView;
  private View ivToTopClickView;
  private View llProductDetailLayClickView;
  private View llProductLayClickView;
  private View llJumpHomeClickView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view; otherwise the required lookups below throw.
   */
  public GoodsDetailsTBYouActivity_ViewBinding(GoodsDetailsTBYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each description string names the field or method in
   * the exception that is thrown when a view is missing or is not of the expected class.
   */
  public GoodsDetailsTBYouActivity_ViewBinding(final GoodsDetailsTBYouActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: the view is found once,
    // cast into the field, then remembered for unbind.
    View view;
    target.toolbarLlBg = Utils.findRequiredViewAsType(source, R.id.toolbar_ll_bg, "field 'toolbarLlBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    // castView throws if the view with id rv is not a RecyclerView, naming the field from the
    // description.
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a fast double tap does not call onViewClicked twice. All eleven
    // listeners forward to that one method, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, so no cast is done and a view of any class with this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
    target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
    toolbarIvBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_menu_left, "field 'toolbarIvMenuLeft' and method 'onViewClicked'");
    target.toolbarIvMenuLeft = Utils.castView(view, R.id.toolbar_iv_menu_left, "field 'toolbarIvMenuLeft'", ImageView.class);
    toolbarIvMenuLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu' and method 'onViewClicked'");
    target.toolbarIvMenu = Utils.castView(view, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
    toolbarIvMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivShoucang = Utils.findRequiredViewAsType(source, R.id.iv_shoucang, "field 'ivShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shoucang, "field 'llShoucang' and method 'onViewClicked'");
    target.llShoucang = Utils.castView(view, R.id.ll_shoucang, "field 'llShoucang'", QMUIAlphaLinearLayout.class);
    llShoucangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan' and method 'onViewClicked'");
    target.btFenxiangzhuan = Utils.castView(view, R.id.bt_fenxiangzhuan, "field 'btFenxiangzhuan'", QMUIAlphaButton.class);
    btFenxiangzhuanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zimaisheng, "field 'btZimaisheng' and method 'onViewClicked'");
    target.btZimaisheng = Utils.castView(view, R.id.bt_zimaisheng, "field 'btZimaisheng'", QMUIAlphaButton.class);
    btZimaishengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    ivToTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_click_lay = Utils.findRequiredViewAsType(source, R.id.ll_click_lay, "field 'll_click_lay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_product_detail_lay, "field 'll_product_detail_lay' and method 'onViewClicked'");
    target.ll_product_detail_lay = Utils.castView(view, R.id.ll_product_detail_lay, "field 'll_product_detail_lay'", LinearLayout.class);
    llProductDetailLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_product_detail_show = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_show, "field 'tv_product_detail_show'", TextView.class);
    target.view_product_detail_view = Utils.findRequiredView(source, R.id.view_product_detail_view, "field 'view_product_detail_view'");
    view = Utils.findRequiredView(source, R.id.ll_product_lay, "field 'll_product_lay' and method 'onViewClicked'");
    target.ll_product_lay = Utils.castView(view, R.id.ll_product_lay, "field 'll_product_lay'", LinearLayout.class);
    llProductLayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_product_show = Utils.findRequiredViewAsType(source, R.id.tv_product_show, "field 'tv_product_show'", TextView.class);
    target.view_product_view = Utils.findRequiredView(source, R.id.view_product_view, "field 'view_product_view'");
    // ll_jump_home is bound for its click only; the activity has no field for it, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_jump_home, "method 'onViewClicked'");
    llJumpHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing this.target first makes a second call throw instead
    // of touching the activity again.
    GoodsDetailsTBYouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to all twenty bound views, so activity code that reads them
    // after unbind gets null.
    target.toolbarLlBg = null;
    target.rv = null;
    target.viewTop = null;
    target.toolbarIvBack = null;
    target.toolbarIvMenuLeft = null;
    target.toolbarIvMenu = null;
    target.ivShoucang = null;
    target.tvShoucang = null;
    target.llShoucang = null;
    target.btFenxiangzhuan = null;
    target.btZimaisheng = null;
    target.ll = null;
    target.iv_to_top = null;
    target.ll_click_lay = null;
    target.ll_product_detail_lay = null;
    target.tv_product_detail_show = null;
    target.view_product_detail_view = null;
    target.ll_product_lay = null;
    target.tv_product_show = null;
    target.view_product_view = null;

    // Each remembered view is given a null listener so a late click cannot call into the unbound
    // activity, and then the reference is dropped.
    rvClickView.setOnClickListener(null);
    rvClickView = null;
    toolbarIvBackClickView.setOnClickListener(null);
    toolbarIvBackClickView = null;
    toolbarIvMenuLeftClickView.setOnClickListener(null);
    toolbarIvMenuLeftClickView = null;
    toolbarIvMenuClickView.setOnClickListener(null);
    toolbarIvMenuClickView = null;
    llShoucangClickView.setOnClickListener(null);
    llShoucangClickView = null;
    btFenxiangzhuanClickView.setOnClickListener(null);
    btFenxiangzhuanClickView = null;
    btZimaishengClickView.setOnClickListener(null);
    btZimaishengClickView = null;
    ivToTopClickView.setOnClickListener(null);
    ivToTopClickView = null;
    llProductDetailLayClickView.setOnClickListener(null);
    llProductDetailLayClickView = null;
    llProductLayClickView.setOnClickListener(null);
    llProductLayClickView = null;
    llJumpHomeClickView.setOnClickListener(null);
    llJumpHomeClickView = null;
  }
}
