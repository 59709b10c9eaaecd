/*
 * Binds a SetSuccess activity's fields to the views in its layout and undoes that binding later.
 * The constructor fills seven fields by id from the source view and sends clicks on the back icon
 * and the confirm button to the activity's onViewClicked through debounced listeners. unbind nulls
 * those fields, removes both listeners and drops the target. It must follow the constructor and
 * may run only once.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;

import io.dcloud.H5C4E29E6.R;

public class SetSuccess_ViewBinding implements Unbinder {
    private SetSuccess target;

    private View viewToolbarIvBack;
    private View viewTvQueren;

    public SetSuccess_ViewBinding(SetSuccess target) {
        // When no source view is passed, the window's decor view is searched, so the ids must be
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public SetSuccess_ViewBinding(final SetSuccess target, View source) {
        this.target = target;

        View view;
        // viewTop and viewLine are kept as plain View, so no castView type check is done for them.
        target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and reports the field name if it is
        // not.
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        viewToolbarIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.toolbarTvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_menu, "field 'toolbarTvMenu'", TextView.class);
        target.toolbarIvMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_iv_menu, "field 'toolbarIvMenu'", ImageView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // tvQueren is both a field and a click target, so the view is found once, cast for the
        // field, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onViewClicked'");
        target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", QMUIAlphaButton.class);
        viewTvQueren = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetSuccess target = this.target;
        // A null target means unbind already ran, so a repeat call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTop = null;
        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.toolbarTvMenu = null;
        target.toolbarIvMenu = null;
        target.viewLine = null;
        target.tvQueren = null;

        // The listeners are detached from the saved views, because the activity fields were nulled
        // just above.
        viewToolbarIvBack.setOnClickListener(null);
        viewToolbarIvBack = null;
        viewTvQueren.setOnClickListener(null);
        viewTvQueren = null;
    }
}
