/*
 * Binds ChangeIntoActivity to its layout and sets six fields: back icon, title, menu text, amount
 * field, "all" text and balance text. The back icon, menu text, "all" text and bt_change_in button
 * forward clicks through debounced listeners to onViewClicked. The title, amount and balance views
 * are only assigned. unbind reverses all of this once, nulling the six fields and detaching the
 * four listeners, and throws if repeated.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

/**
 * 旧钱包转入
 */
public class ChangeIntoActivity_ViewBinding implements Unbinder {
    private ChangeIntoActivity target;

    /**
     * These four views are retained only so unbind can detach their listeners.
     */
    private View view7f090590;
    private View view7f090598;
    private View view7f0905fc;
    private View view7f09007f;

    public ChangeIntoActivity_ViewBinding(ChangeIntoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeIntoActivity_ViewBinding(final ChangeIntoActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views, lookup and cast are separate steps so the same view can take both a
        // field and a listener; each step throws on a missing id or wrong type.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which combines lookup and cast
        // in one call.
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
        target.etChangeInMoney = Utils.findRequiredViewAsType(source, R.id.et_change_in_money, "field 'etChangeInMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_change_in_all, "field 'tvChangeInAll' and method 'onViewClicked'");
        target.tvChangeInAll = Utils.castView(view, R.id.tv_change_in_all, "field 'tvChangeInAll'", TextView.class);
        view7f0905fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name is used exactly as the activity declares it.
        target.tv_my_balance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tv_my_balance'", TextView.class);
        // bt_change_in has a listener but no field on the activity, so unbind nulls nothing on the
        // target for it.
        view = Utils.findRequiredView(source, R.id.bt_change_in, "method 'onViewClicked'");
        view7f09007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeIntoActivity target = this.target;
        // Nulling target below makes this guard stop a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.etChangeInMoney = null;
        target.tvChangeInAll = null;
        target.tv_my_balance = null;

        // Each anonymous listener captures target, so removing it keeps the views from holding the
        // activity after unbinding.
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
        view7f0905fc.setOnClickListener(null);
        view7f0905fc = null;
        view7f09007f.setOnClickListener(null);
        view7f09007f = null;
    }
}
