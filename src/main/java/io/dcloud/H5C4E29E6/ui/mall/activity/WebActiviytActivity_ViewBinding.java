/*
 * Binds a WebActiviytActivity's web view and title text to its layout and routes clicks on the
 * back icon to the activity's onViewClick. The constructor looks each view up by id, so it must
 * run after the content view is set. unbind later clears those references and the click listener.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class WebActiviytActivity_ViewBinding implements Unbinder {
    private WebActiviytActivity target;

    private View toolbarIvBackView;

    public WebActiviytActivity_ViewBinding(WebActiviytActivity target) {
        // Uses the window's decor view as the lookup root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    public WebActiviytActivity_ViewBinding(final WebActiviytActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClick'");
        toolbarIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WebActiviytActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails here instead of
        // touching views that are already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.toolbar_tv_title = null;

        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
    }
}
