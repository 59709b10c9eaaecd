/*
 * Connects BindMembersTwoActivity to its layout. The one-argument constructor searches the
 * activity's decor view and assigns the password field and button to the activity. It routes both
 * views' clicks through debounced listeners to onViewClicked. unbind clears those fields and
 * listeners, and calling it twice throws.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class BindMembersTwoActivity_ViewBinding implements Unbinder {
    private BindMembersTwoActivity target;

    /**
     * Kept only so unbind can remove the listeners it set.
     */
    private View view7f09014e;
    private View view7f0900a9;

    public BindMembersTwoActivity_ViewBinding(BindMembersTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BindMembersTwoActivity_ViewBinding(final BindMembersTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, using the description string in its
        // message; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
        view7f09014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view7f0900a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindMembersTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the guard above.
        this.target = null;

        target.etPassword = null;
        target.button = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f09014e.setOnClickListener(null);
        view7f09014e = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
    }
}
