/*
 * Connects SearchTBMallFragment to its inflated layout: the constructor looks up eleven views by
 * id, stores them in the fragment's fields, and gives five of them click listeners that forward to
 * onViewClicked. The five clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once; it nulls the fragment's view fields and drops the reference to the
 * fragment.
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

public class SearchTBMallFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private SearchTBMallFragment target;

  private View rvClickView;
  private View ivToTopClickView;
  private View linPriceClickView;
  private View linZongheClickView;
  private View linSaleNumClickView;

  public SearchTBMallFragment_ViewBinding(final SearchTBMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    rvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
    ivToTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.idType, "field 'tvType'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.idSaleNum, "field 'tvSaleNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.idPrice, "field 'tvPrice'", TextView.class);
    target.ivJianTou = Utils.findRequiredViewAsType(source, R.id.ivJianTou, "field 'ivJianTou'", ImageView.class);
    target.ivSanjiao = Utils.findRequiredViewAsType(source, R.id.ivSanjiao, "field 'ivSanjiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linPrice, "field 'linPrice' and method 'onViewClicked'");
    target.linPrice = Utils.castView(view, R.id.linPrice, "field 'linPrice'", LinearLayout.class);
    linPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linZonghe, "field 'linZonghe' and method 'onViewClicked'");
    target.linZonghe = Utils.castView(view, R.id.linZonghe, "field 'linZonghe'", LinearLayout.class);
    linZongheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linSaleNum, "field 'linSaleNum' and method 'onViewClicked'");
    target.linSaleNum = Utils.castView(view, R.id.linSaleNum, "field 'linSaleNum'", LinearLayout.class);
    linSaleNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchTBMallFragment target = this.target;
    // A second call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views so the view tree can be freed while the
    // fragment itself lives on.
    target.rv = null;
    target.iv_to_top = null;
    target.swipeRefreshLayout = null;
    target.tvType = null;
    target.tvSaleNum = null;
    target.tvPrice = null;
    target.ivJianTou = null;
    target.ivSanjiao = null;
    target.linPrice = null;
    target.linZonghe = null;
    target.linSaleNum = null;

    // The listeners reach the fragment through the captured target, so they are detached as well
    // as the stored views being dropped.
    rvClickView.setOnClickListener(null);
    rvClickView = null;
    ivToTopClickView.setOnClickListener(null);
    ivToTopClickView = null;
    linPriceClickView.setOnClickListener(null);
    linPriceClickView = null;
    linZongheClickView.setOnClickListener(null);
    linZongheClickView = null;
    linSaleNumClickView.setOnClickListener(null);
    linSaleNumClickView = null;
  }
}
