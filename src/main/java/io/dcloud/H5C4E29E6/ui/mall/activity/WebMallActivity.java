/*
 * Shows a promotion page inside a WebView, with a toolbar title and back, refresh and close
 * buttons. onCreate sets the layout and binds the views. initView then reads the intent extras,
 * and initWebview builds the page address from the adId extra and a stored authentication token
 * and loads it. The back key walks the WebView's history before leaving the screen, and onDestroy
 * releases the view bindings.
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

import com.devil.library.camera.util.LogUtil;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.base.BaseActivity;
import io.dcloud.H5C4E29E6.cxb;

public class WebMallActivity extends BaseActivity {


    private String TAG = "WebActiviytActivity";
    private String webUrl; // 网页地址
    private String title; // 标题
    private String adId; // id
    private String linkUrl;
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
        // initView has to run first, because initWebview reads adId, which initView fills from the
        // intent.
        initView();
        initWebview();
    }
    /**
     * 初始化mwebview
     */
    private void initWebview() {
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        // JavaScript must be on for the cxb object registered below to be callable from the page.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new cxb(this), "cxb");
        // This overwrites the webUrl read from the intent, so the page loaded is always built
        // here. If the adId extra is absent, string concatenation puts the text null into the
        // query.
        webUrl = "https://wap.shop.example/activity.html?aid="+adId + "&sys=android&token=" + App.userInfoSp.getString("Authentication", "");
        mWebView.loadUrl(webUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press while the page has history. Only a back press on
        // the first page reaches the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
       webUrl = getIntent().getStringExtra("webUrl");
       title = getIntent().getStringExtra("title");
        linkUrl = getIntent().getStringExtra("linkUrl");
        adId = getIntent().getStringExtra("adId");

       LogUtil.e(TAG,"url = " + webUrl + " linkUrl=" + linkUrl);
        if (!TextUtils.isEmpty(title)) {
            toolbar_tv_title.setText(title);
        } else {
            // Falls back to a fixed title when the intent carries no title or an empty one.
            toolbar_tv_title.setText("活动");
        }
        LogUtil.e(TAG,"webUrl=" + webUrl);

    }

    @OnClick({R.id.toolbar_iv_back, R.id.toolbar_iv_refresh, R.id.toolbar_close})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_close:
            case R.id.toolbar_iv_back: // 关闭界面
                finish();
                break;
            case R.id.toolbar_iv_refresh:
                // Refresh re-runs the full setup: it reapplies the settings, registers cxb again
                // and loads the rebuilt address, rather than calling reload.
                initWebview();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder stays null if onCreate failed before binding. Unbinding twice throws, so this
        // must run only once per activity.
        if (unbinder != null)
            unbinder.unbind();
    }
}
