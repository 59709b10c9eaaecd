/*
 * Each entry method first rejects an empty link with a toast, then picks an app route or a browser
 * route. openUrl starts an ACTION_VIEW intent and, if that throws, retries once with the fallback
 * link.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * 跳转到淘宝、京东、拼多多的商品页：装了对应的 App 就用 App 打开，否则用浏览器打开链接
 */
public class JumpByProductUtils {
    private static final String TAG = "JumpByProductUtils";

    /**
     * @param isBrowser true 时总是用浏览器打开
     */
    public static void jumpTB(boolean isBrowser, String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(activity, "链接不存在");
            return;
        }
        if (!isBrowser && HandleUtils.isAppInstall("com.taobao.taobao")) {
            // 淘宝 App 能打开 taobao:// 开头的同一链接
            String tbUrl = url.replaceFirst("^https?://", "taobao://");
            openUrl(activity, tbUrl, url);
        } else {
            openUrl(activity, url, null);
        }
    }

    public static void jumpJD(String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(activity, "链接不存在");
            return;
        }
        if (HandleUtils.isAppInstall("com.jingdong.app.mall")) {
            // JD links go through the Kepler SDK, with no fallback to the browser.
            KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, new KeplerAttachParameter(), null);
        } else {
            openUrl(activity, url, null);
        }
    }

    public static void jumpPDD(boolean isBrowser, String url, Activity activity) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(activity, "链接不存在");
            return;
        }
        if (!isBrowser && HandleUtils.isAppInstall("com.xunmeng.pinduoduo")) {
            // When the url lacks that exact prefix, replace leaves it unchanged.
            openUrl(activity, url.replace("https://mobile.yangkeduo.com", "pinduoduo://com.xunmeng.pinduoduo"), url);
        } else {
            openUrl(activity, url, null);
        }
    }

    /**
     * 打开 url，没有能处理它的应用时改开 fallback（为 null 时提示）
     */
    private static void openUrl(Activity activity, String url, String fallback) {
        LogUtils.e(TAG, "跳转路径==>" + url);
        try {
            // Any exception, such as having no activity to handle the intent, leads to the
            // fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            if (fallback != null) {
                // The fallback is opened with a null fallback of its own, so recursion stops after
                // one retry.
                openUrl(activity, fallback, null);
            } else {
                ToastUtil.showShort(activity, "无法打开链接");
            }
        }
    }
}
