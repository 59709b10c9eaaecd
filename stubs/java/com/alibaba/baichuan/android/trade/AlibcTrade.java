// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): opening a Taobao page needs the Taobao app, which isn't here:
// the callback hears onFailure. The last page and show params handed over are kept for tests.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;

import java.util.Map;

public class AlibcTrade {
    public static final int FAIL_NO_CLIENT = -1;
    public static String lastUrl;
    public static AlibcShowParams lastShowParams;

    /**
     * Ignores webView and its clients; Baichuan can load the page into the given WebView.
     */
    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
                                Object taokeParams, Map<String, String> trackParams, final AlibcTradeCallback callback) {
        lastUrl = url;
        lastShowParams = showParams;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(FAIL_NO_CLIENT, "淘宝客户端不可用"));
        }
        return FAIL_NO_CLIENT;
    }
}
