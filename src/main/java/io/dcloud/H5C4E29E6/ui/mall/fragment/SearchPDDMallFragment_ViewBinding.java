/*
 * Wires SearchPDDMallFragment's view fields to the views in an inflated layout, adds click
 * handling, and undoes both in unbind. The constructor looks up each view by id in source, checks
 * its type and stores it in a field of the fragment. Six of these views also get a
 * DebouncingOnClickListener that forwards the click to the fragment's onViewClicked. Those six
 * views are also kept in this object's own fields, because unbind still needs them to detach the
 * listeners after it has nulled the fragment's fields. The constructor must run before unbind, and
 * unbind can run only once.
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

public class SearchPDDMallFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private SearchPDDMallFragment target;

    /**
     * Views that received a click listener, held here so unbind can remove the listeners even
     * after target's fields are cleared.
     */
    private View rvClickView;
    private View ivToTopClickView;
    private View ivToHeightTopClickView;
    private View linPriceClickView;
    private View linZongheClickView;
    private View linSaleNumClickView;

    public SearchPDDMallFragment_ViewBinding(final SearchPDDMallFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, with this description in the message,
        // when the id is absent from source. A layout that lacks any of these ids therefore fails
        // at bind time rather than later.
        View view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        rvClickView = view;
        // Every click view routes to the same onViewClicked, so that method gets the clicked view
        // and has to tell the six sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
        target.iv_to_top = Utils.castView(view, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
        ivToTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_to_height_top, "field 'iv_to_height_top' and method 'onViewClicked'");
        target.iv_to_height_top = Utils.castView(view, R.id.iv_to_height_top, "field 'iv_to_height_top'", ImageView.class);
        ivToHeightTopClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These five views are bound without a listener. findRequiredViewAsType does the lookup
        // and the type check in one call, where the views above use two steps.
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
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linZonghe, "field 'linZonghe' and method 'onViewClicked'");
        target.linZonghe = Utils.castView(view, R.id.linZonghe, "field 'linZonghe'", LinearLayout.class);
        linZongheClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linSaleNum, "field 'linSaleNum' and method 'onViewClicked'");
        target.linSaleNum = Utils.castView(view, R.id.linSaleNum, "field 'linSaleNum'", LinearLayout.class);
        linSaleNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchPDDMallFragment target = this.target;
        // A second unbind finds target already null and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.iv_to_top = null;
        target.iv_to_height_top = null;
        target.tvType = null;
        target.tvSaleNum = null;
        target.tvPrice = null;
        target.ivJianTou = null;
        target.ivSanjiao = null;
        target.linPrice = null;
        target.linZonghe = null;
        target.linSaleNum = null;
        target.swipeRefreshLayout = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        rvClickView.setOnClickListener(null);
        rvClickView = null;
        ivToTopClickView.setOnClickListener(null);
        ivToTopClickView = null;
        ivToHeightTopClickView.setOnClickListener(null);
        ivToHeightTopClickView = null;
        linPriceClickView.setOnClickListener(null);
        linPriceClickView = null;
        linZongheClickView.setOnClickListener(null);
        linZongheClickView = null;
        linSaleNumClickView.setOnClickListener(null);
        linSaleNumClickView = null;
    }
}
