/*
 * Connects MyCollectionActivity to its layout by storing each required view found under source in
 * the matching activity field. The back icon and the menu text also get a
 * DebouncingOnClickListener that calls onViewClicked. view7f090590 and view7f090598 keep those two
 * views so unbind can detach their listeners. unbind nulls every field it set and throws
 * IllegalStateException if called again.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.H5C4E29E6.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    private View view7f090590;
    private View view7f090598;

    /**
     * Searches the whole window's decor view, so it must run after setContentView.
     */
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        // The back icon is both a field and a click target. It is found once, cast to ImageView
        // and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
        target.toolbarTvMenu = Utils.castView(view, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Lookups are required, so a layout missing any of these ids makes binding throw
        // immediately.
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // target is nulled first, so a repeated call fails at the check instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.toolbarIvMenu = null;
        target.viewLine = null;
        target.tablayout = null;
        target.viewpager = null;

        // Detaching the listeners drops their captured references to the activity before the held
        // views are released.
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
    }
}
