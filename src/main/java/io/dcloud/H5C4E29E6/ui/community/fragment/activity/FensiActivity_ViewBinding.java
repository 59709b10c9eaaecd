/*
 * Binds the follower screen's title text and list into the activity's fields and routes
 * back-button clicks to onViewClicked, then clears all of it on unbind.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class FensiActivity_ViewBinding implements Unbinder {
    private FensiActivity target;

    /**
     * The back button is kept so that unbind can detach its click listener.
     */
    private View view7f090590;

    public FensiActivity_ViewBinding(FensiActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FensiActivity_ViewBinding(final FensiActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbarTvTitle'", TextView.class);
        target.recylerFensi = Utils.findRequiredViewAsType(source, R.id.recyler_fensi, "field 'recylerFensi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClicked'");
        view7f090590 = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FensiActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTvTitle = null;
        target.recylerFensi = null;

        view7f090590.setOnClickListener(null);
        view7f090590 = null;
    }
}
