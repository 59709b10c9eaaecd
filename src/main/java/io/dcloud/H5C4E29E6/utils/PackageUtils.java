/*
 * Reads this app's installed version, asks a server for the latest version, and downloads and
 * installs an update package. getLatestVersion compares the server's version code with
 * getVersionCode and shows UpdatePopWindow when the server's code is newer and a download URL is
 * present. Downloading and installing are separate steps: DownFile writes update.apk and reports
 * through onFileDownListener on the main thread, then installApk hands the file to the system
 * installer. A last helper opens the app details settings page so the user can change permissions
 * by hand.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.H5C4E29E6.utils.adbean.VersionBean;
import io.dcloud.H5C4E29E6.widget.UpdatePopWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 版本号、检查更新（下载安装 apk）、打开本应用的权限设置页
 */
public class PackageUtils {
    private static final String TAG = "PackageUtils";

    /**
     * Callbacks for DownFile; both are posted to the main looper, and progress is a whole
     * percentage sent only when it changes.
     */
    public interface onFileDownListener {
        void onPregress(int progress);

        void onDownComplete(File file);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Empty string when the package lookup fails.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Returns 0 when the package lookup fails, so any positive server version code counts as
        // newer in getLatestVersion.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Looks up this app's own package; NameNotFoundException becomes null so the callers can
     * substitute defaults.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 检查更新：有新版本时弹出更新框；isAuto 为 true 时（启动时自动检查）已是最新版本不提示
     */
    public static void getLatestVersion(Activity activity, View view, boolean isAuto) {
        OkHttpUtils.get()
                .url("https://api.appserver.example/system/appVersion/getLatest")
                .addParams("type", "android")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtils.e(TAG, "检查更新失败 " + e.getMessage());
                        // Failures reach the user only on a manual check; an automatic check stays
                        // silent apart from the log.
                        if (!isAuto) {
                            ToastUtil.showShort(activity, "检查更新失败");
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        VersionBean versionBean = new Gson().fromJson(response, VersionBean.class);
                        // A missing body, a non-zero code or absent data all count as a failed
                        // check.
                        if (versionBean == null || versionBean.getCode() != 0 || versionBean.getData() == null) {
                            if (!isAuto) {
                                ToastUtil.showShort(activity, "检查更新失败");
                            }
                            return;
                        }
                        VersionBean.DataBean data = versionBean.getData();
                        // An update is offered only when the server code is strictly greater and a
                        // URL is given: server 12 against installed 11 shows the popup, while 11
                        // against 11 falls to the up-to-date branch.
                        if (data.getVersionCode() > getVersionCode(activity) && !TextUtils.isEmpty(data.getUrl())) {
                            // The response arrives asynchronously, so the popup is skipped if the
                            // activity has started finishing in the meantime.
                            if (activity.isFinishing()) {
                                return;
                            }
                            UpdatePopWindow updatePopWindow = new UpdatePopWindow(activity, view, "V" + data.getVersionName(),
                                    data.getContent(), data.getUrl(), data.isForceUpdate());
                            updatePopWindow.setListener(updatePopWindow::dissPop);
                        } else if (!isAuto) {
                            ToastUtil.showShort(activity, "已是最新版本");
                        }
                    }
                });
    }

    /**
     * 下载文件到应用的下载目录，进度和完成都回调在主线程
     */
    public static void DownFile(Activity activity, String url, onFileDownListener listener) {
        // Main-looper handler so that results from OkHttp's background callbacks reach the
        // listener and the toasts on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Falls back to internal file storage when external storage is unavailable; the fixed name
        // means each download overwrites the previous update.apk.
        File file = new File(dir == null ? activity.getFilesDir() : dir, "update.apk");
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        // A new OkHttpClient for each call; enqueue runs the request and both callbacks off the
        // main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> ToastUtil.showShort(activity, "下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // contentLength is -1 when the server sends no length, and the progress formula
                // below then reports 0 throughout.
                long total = response.body().contentLength();
                long sum = 0;
                int lastProgress = -1;
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Integer percent of the bytes written, e.g. 4,500,000 of 9,000,000 bytes
                        // gives 50; posting only on change avoids one main-thread post for every 8
                        // KB chunk.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            // progress is a new effectively-final local in each iteration, so each
                            // posted lambda keeps its own value.
                            handler.post(() -> listener.onPregress(progress));
                        }
                    }
                    fos.flush();
                    // Completion is posted only after the whole body has been written and flushed.
                    handler.post(() -> listener.onDownComplete(file));
                } catch (IOException e) {
                    // A read or write error mid-download shows the same toast as a request
                    // failure, and the listener is not called.
                    handler.post(() -> ToastUtil.showShort(activity, "下载失败"));
                }
            }
        });
    }

    public static void installApk(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 打开本应用的设置页，让用户手动开启权限
     */
    public static void gotoSettingPermmistion(Activity activity) {
        // Opens this app's system details page, addressed by a package: URI built from its own
        // package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
