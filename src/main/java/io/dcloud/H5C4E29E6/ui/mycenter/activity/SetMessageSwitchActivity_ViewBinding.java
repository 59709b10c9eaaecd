/*
 * Connects a SetMessageSwitchActivity to the views in its layout and later removes those links.
 * The constructor looks up each required view by id inside the source view and stores the typed
 * ones in the activity's fields. It also routes clicks on the back icon and on the message-check
 * text to the activity's onViewClicked, using debounced listeners. unbind may run only after the
 * constructor, and only once; it nulls the activity's fields and detaches both listeners.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class SetMessageSwitchActivity_ViewBinding implements Unbinder {
    private SetMessageSwitchActivity target;

    private View viewToolbarIvBack;
    private View viewTvMessageCheck;

    public SetMessageSwitchActivity_ViewBinding(SetMessageSwitchActivity target) {
        // With no source view given, the activity window's decor view is used, so every id is
        // searched across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public SetMessageSwitchActivity_ViewBinding(final SetMessageSwitchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description text names the field
        // and method in that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "field 'toolbarIvBack' and method 'onViewClicked'");
        target.toolbarIvBack = Utils.castView(view, R.id.toolbar_iv_back, "field 'toolbarIvBack'", ImageView.class);
        // The raw view is kept here so that unbind can still clear its listener after the activity
        // field has been nulled.
        viewToolbarIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.switchMessage = Utils.findRequiredViewAsType(source, R.id.switch_message_all, "field 'switchMessage'", Switch.class);
        target.recycler_notifications = Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'recycler_notifications'", RecyclerView.class);
        // This view is bound only for its click and never stored on the activity, so
        // viewTvMessageCheck is the only reference unbind has to it.
        view = Utils.findRequiredView(source, R.id.tv_message_check, "method 'onViewClicked'");
        viewTvMessageCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetMessageSwitchActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be cleared just
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarIvBack = null;
        target.toolbarTvTitle = null;
        target.switchMessage = null;
        target.recycler_notifications = null;

        viewToolbarIvBack.setOnClickListener(null);
        viewToolbarIvBack = null;
        viewTvMessageCheck.setOnClickListener(null);
        viewTvMessageCheck = null;
    }
}
