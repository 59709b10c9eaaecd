/*
 * Loads the intent's webUrl into a WebView that keeps navigation inside the app, and shows the
 * intent's title in the toolbar. The system back key steps back through the page history first,
 * while the toolbar back button closes the screen at once.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.utils.LogUtils;

/**
 * 网页：打开 webUrl，标题为 title（淘宝授权、物流查询等）
 */
public class WebActiviytActivity extends BaseActivity {
    private String TAG = "WebActiviytActivity";
    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.toolbar_tv_title)
    TextView toolbar_tv_title;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_activiyt);
        unbinder = ButterKnife.bind(this);
        String webUrl = getIntent().getStringExtra("webUrl");
        String title = getIntent().getStringExtra("title");
        LogUtils.e(TAG, "webUrl=" + webUrl);
        toolbar_tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        WebSettings settings = mWebView.getSettings();
        // DOM storage and JavaScript are enabled for pages that rely on them; both are off by
        // default in a WebView.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient makes links open in this WebView instead of handing them to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        // With an empty or missing webUrl, nothing is loaded and the page stays blank.
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 先在网页里后退，没有上一页再关闭
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.toolbar_iv_back)
    public void onViewClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is null only if onCreate did not reach the bind call.
        if (unbinder != null)
            unbinder.unbind();
    }
}
