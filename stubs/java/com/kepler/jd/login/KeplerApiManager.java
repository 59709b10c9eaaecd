// Stand-in for JD Kepler (com.kepler.jd): the Kepler SDK isn't here: start-up reports a failure, and a JD page is
// opened by the system (ACTION_VIEW) instead of through the JD app.
package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService SERVICE = new WebViewService();

    public static void asyncInitSdk(Application application, String appKey, String keySecret, final AsyncInitListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onFailure);
    }

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, Object openAppAction) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
