/*
 * Binds the fragment's view fields to views found by id under a given root and sends clicks on
 * five of them to the fragment's onViewClicked; unbind undoes both. The constructor assigns fields
 * and listeners in the order the ids appear, and a missing id makes findRequiredView fail there.
 * Each clickable view is also kept in its own field, so unbind can detach its listener after the
 * fragment's fields are cleared.
 */
package io.dcloud.H5C4E29E6.ui.mall.fragment;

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

public class SearchJDMallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private SearchJDMallFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewRv;

  private View viewIvToTop;

  private View viewLinPrice;

  private View viewLinZonghe;

  private View viewLinSaleNum;

  /**
   * Binding must happen before any fragment code reads these fields; every lookup here searches
   * only under source.
   */
  public SearchJDMallFragment_ViewBinding(final SearchJDMallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    viewRv = view;
    // DebouncingOnClickListener passes the click on through doClick, so every bound click reaches
    // the single onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    viewIvToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are bound as fields only; they get no click listener.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.idType, "field 'tvType'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.idSaleNum, "field 'tvSaleNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.idPrice, "field 'tvPrice'", TextView.class);
    target.ivJianTou = Utils.findRequiredViewAsType(source, R.id.ivJianTou, "field 'ivJianTou'", ImageView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.ivSanjiao, "field 'ivSanjiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linPrice, "field 'linPrice' and method 'onViewClicked'");
    target.linPrice = Utils.castView(view, R.id.linPrice, "field 'linPrice'", LinearLayout.class);
    viewLinPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZonghe, "field 'linZonghe' and method 'onViewClicked'");
    target.linZonghe = Utils.castView(view, R.id.linZonghe, "field 'linZonghe'", LinearLayout.class);
    viewLinZonghe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSaleNum, "field 'linSaleNum' and method 'onViewClicked'");
    target.linSaleNum = Utils.castView(view, R.id.linSaleNum, "field 'linSaleNum'", LinearLayout.class);
    viewLinSaleNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchJDMallFragment target = this.target;
    // A second unbind call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads any of these fields gets null.
    target.rv = null;
    target.iv_to_top = null;
    target.tvType = null;
    target.tvSaleNum = null;
    target.tvPrice = null;
    target.ivJianTou = null;
    target.ivSanjiao = null;
    target.linPrice = null;
    target.linZonghe = null;
    target.linSaleNum = null;
    target.swipeRefreshLayout = null;

    // Detaching each listener first, then dropping the reference, stops the views from calling
    // back into the fragment.
    viewRv.setOnClickListener(null);
    viewRv = null;
    viewIvToTop.setOnClickListener(null);
    viewIvToTop = null;
    viewLinPrice.setOnClickListener(null);
    viewLinPrice = null;
    viewLinZonghe.setOnClickListener(null);
    viewLinZonghe = null;
    viewLinSaleNum.setOnClickListener(null);
    viewLinSaleNum = null;
  }
}
