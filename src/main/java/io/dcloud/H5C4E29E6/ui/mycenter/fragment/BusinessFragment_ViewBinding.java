/*
 * Binds the fragment's RecyclerView by id, casting it to RecyclerView, and routes clicks on it to
 * onViewClicked through a debouncing listener. unbind undoes both steps.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class BusinessFragment_ViewBinding implements Unbinder {
    private BusinessFragment target;

    /**
     * Kept so that unbind can still remove the click listener after target.rv has been set to
     * null.
     */
    private View rvView;

    public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rv, "field 'rv' and method 'onViewClicked'");
        target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
        rvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BusinessFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;

        // Removing the listener drops the view's reference to the fragment, which the anonymous
        // listener holds.
        rvView.setOnClickListener(null);
        rvView = null;
    }
}
