/*
 * Connects the fragment's fields to views in its inflated layout and routes taps on five of them
 * to onViewClicked. The constructor looks each id up in source, casts it to the field's type and
 * assigns it. The text after the id names the field in the error raised if the view is missing.
 * Each clickable view is also kept in a private field so unbind can detach its listener. unbind
 * then clears both the fragment's fields and those references, and a second call throws.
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

public class SearchSpecialAreaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchSpecialAreaFragment target;

  /**
   * These clickable views are held only so unbind can remove their listeners.
   */
  private View view7f0a02a3;

  private View view7f0a0209;

  private View view7f0a01da;

  private View view7f0a01e4;

  private View view7f0a01dc;

  public SearchSpecialAreaFragment_ViewBinding(final SearchSpecialAreaFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view7f0a02a3 = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, then forwards the tapped view to
    // onViewClicked, whose id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.idType, "field 'tvType'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.idSaleNum, "field 'tvSaleNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.idPrice, "field 'tvPrice'", TextView.class);
    target.ivJianTou = Utils.findRequiredViewAsType(source, R.id.ivJianTou, "field 'ivJianTou'", ImageView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.ivSanjiao, "field 'ivSanjiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linPrice, "field 'linPrice' and method 'onViewClicked'");
    target.linPrice = Utils.castView(view, R.id.linPrice, "field 'linPrice'", LinearLayout.class);
    view7f0a01e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZonghe, "field 'linZonghe' and method 'onViewClicked'");
    target.linZonghe = Utils.castView(view, R.id.linZonghe, "field 'linZonghe'", LinearLayout.class);
    view7f0a01dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSaleNum, "field 'linSaleNum' and method 'onViewClicked'");
    target.linSaleNum = Utils.castView(view, R.id.linSaleNum, "field 'linSaleNum'", LinearLayout.class);
    view7f0a01da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, before onCreateView goes on to initData, which is the first code to use it.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchSpecialAreaFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a01e4.setOnClickListener(null);
    view7f0a01e4 = null;
    view7f0a01dc.setOnClickListener(null);
    view7f0a01dc = null;
    view7f0a01da.setOnClickListener(null);
    view7f0a01da = null;
  }
}
