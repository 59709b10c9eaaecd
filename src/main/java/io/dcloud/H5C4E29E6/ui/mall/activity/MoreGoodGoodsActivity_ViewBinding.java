/*
 * Binds views from the activity's layout into MoreGoodGoodsActivity fields and sends clicks from
 * three of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each required view by id and casts it where a typed field is needed. It also keeps the
 * three clickable views in its own fields so unbind can detach their listeners. unbind works once;
 * a second call throws.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class MoreGoodGoodsActivity_ViewBinding implements Unbinder {
    private MoreGoodGoodsActivity target;

    /**
     * The three clickable views, kept here so unbind can still reach them to remove their
     * listeners after the target's fields are nulled.
     */
    private View view7f090590;
    private View view7f0904ff;
    private View view7f0902ba;

    public MoreGoodGoodsActivity_ViewBinding(MoreGoodGoodsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MoreGoodGoodsActivity_ViewBinding(final MoreGoodGoodsActivity target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        View view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        view7f090590 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a burst of
        // taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        // toolbarTvMenu gets a click listener, while toolbarIvMenu below is only assigned to its
        // field.
        View view1 = Utils.findRequiredView(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu' and method 'onViewClicked'");
        target.toolbarTvMenu = Utils.castView(view1, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view7f0904ff = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
        target.iv_to_top = Utils.castView(view2, R.id.iv_to_top, "field 'iv_to_top'", ImageView.class);
        view7f0902ba = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MoreGoodGoodsActivity target = this.target;
        // Because target is cleared on the next line, a second unbind fails this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.toolbarIvMenu = null;
        target.viewLine = null;
        target.rv = null;
        target.iv_to_top = null;

        // Listeners are removed through the saved views, since the target's fields are already
        // null at this point.
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f0904ff.setOnClickListener(null);
        view7f0904ff = null;
        view7f0902ba.setOnClickListener(null);
        view7f0902ba = null;
    }
}
