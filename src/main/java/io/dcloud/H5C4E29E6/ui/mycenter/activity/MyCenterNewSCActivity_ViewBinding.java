/*
 * Connects MyCenterNewSCActivity to its layout. The constructor finds each required view under
 * source and stores it in the activity's fields. It also routes clicks on five views to
 * onViewClicked through a DebouncingOnClickListener. Those five views are also kept in the view7f…
 * fields so unbind can later remove their listeners. unbind nulls the activity's view fields and
 * can succeed only once; a second call throws IllegalStateException.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class MyCenterNewSCActivity_ViewBinding implements Unbinder {
    private MyCenterNewSCActivity target;

    private View view7f090598;
    private View view7f090590;
    private View view7f090384;
    private View view7f0903a5;
    private View view7f09038d;

    /**
     * Uses the window's decor view as the root, so lookups search the whole window; this must run
     * after setContentView, or the views are not there yet.
     */
    public MyCenterNewSCActivity_ViewBinding(MyCenterNewSCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required, so a layout missing any of these ids makes binding throw instead
     * of leaving a null field.
     */
    public MyCenterNewSCActivity_ViewBinding(final MyCenterNewSCActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        // toolbar_tv_menu is both a field and a click target. It is found once, cast to TextView
        // and also kept in view7f090598 for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
        target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        view7f090598 = view;
        // DebouncingOnClickListener filters out repeated taps in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayoutCollect = Utils.findRequiredViewAsType(source, R.id.tablayout_collect, "field 'tablayoutCollect'", TabLayout.class);
        target.viewpaerMyCollect = Utils.findRequiredViewAsType(source, R.id.viewpaer_my_collect, "field 'viewpaerMyCollect'", ViewPager.class);
        target.tv_product_collect_show = Utils.findRequiredViewAsType(source, R.id.tv_product_collect_show, "field 'tv_product_collect_show'", TextView.class);
        target.tv_product_collect_view = Utils.findRequiredView(source, R.id.tv_product_collect_view, "field 'tv_product_collect_view'");
        target.tv_shop_collect_show = Utils.findRequiredViewAsType(source, R.id.tv_shop_collect_show, "field 'tv_shop_collect_show'", TextView.class);
        target.tv_shop_collect_view = Utils.findRequiredView(source, R.id.tv_shop_collect_view, "field 'tv_shop_collect_view'");
        target.tv_safe_collect_show = Utils.findRequiredViewAsType(source, R.id.tv_safe_collect_show, "field 'tv_safe_collect_show'", TextView.class);
        target.tv_safe_collect_view = Utils.findRequiredView(source, R.id.tv_safe_collect_view, "field 'tv_safe_collect_view'");
        // Back and the three header rows are click targets only, so they are stored here for
        // unbind but not on the activity.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_product_collect_show, "method 'onViewClicked'");
        view7f090384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop_collect_show, "method 'onViewClicked'");
        view7f0903a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safe_collect_show, "method 'onViewClicked'");
        view7f09038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every view field that the constructor set on the activity, then detaches all five
     * click listeners.
     */
    @Override
    public void unbind() {
        // target is cleared before anything else, so a second call fails at the null check instead
        // of running again.
        MyCenterNewSCActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.tablayoutCollect = null;
        target.viewpaerMyCollect = null;
        target.tv_product_collect_show = null;
        target.tv_product_collect_view = null;
        target.tv_shop_collect_show = null;
        target.tv_shop_collect_view = null;
        target.tv_safe_collect_show = null;
        target.tv_safe_collect_view = null;

        // Removing each listener drops its captured reference to the activity, and the held view
        // is released.
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f090384.setOnClickListener(null);
        view7f090384 = null;
        view7f0903a5.setOnClickListener(null);
        view7f0903a5 = null;
        view7f09038d.setOnClickListener(null);
        view7f09038d = null;
    }
}
