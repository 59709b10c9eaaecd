/*
 * Connects a WebMallActivity's web view and title to its layout, and sends clicks on the back,
 * refresh and close icons to onViewClick, which tells them apart by view id. Each clickable view
 * is kept in its own field so unbind can detach its listener. unbind also nulls the activity's
 * bound fields and may be called only once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H5C4E29E6.R;

public class WebMallActivity_ViewBinding implements Unbinder {
    private WebMallActivity target;

    private View toolbarIvBackView;
    private View toolbarIvRefreshView;
    private View toolbarCloseView;

    public WebMallActivity_ViewBinding(WebMallActivity target) {
        // Searching from the decor view covers the whole window, so this form suits an activity
        // whose content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    public WebMallActivity_ViewBinding(final WebMallActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception quoting the field description if the layout lacks the id or the view
        // is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.toolbar_tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'toolbar_tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_iv_back, "method 'onViewClick'");
        toolbarIvBackView = view;
        // The debouncing listener lets only the first of rapid repeated clicks through, so a quick
        // double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_iv_refresh, "method 'onViewClick'");
        toolbarIvRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onViewClick'");
        toolbarCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WebMallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.toolbar_tv_title = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // activity, and no further taps reach onViewClick.
        toolbarIvBackView.setOnClickListener(null);
        toolbarIvBackView = null;
        toolbarIvRefreshView.setOnClickListener(null);
        toolbarIvRefreshView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;
    }
}
