/*
 * Shares one or more images to a specific installed app through the system send intents. Bitmaps
 * are saved to files with ImgFileUtils on the calling thread, while image strings are used as
 * existing local paths or are loaded with Glide and saved on a background thread. Both routes meet
 * in send, which turns the files into URIs and launches the target. Each public method fixes a
 * target package and, for most, an explicit activity. setContext must be called before any share
 * method, because every route uses the stored context.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用系统分享把多张图片发到微信好友、朋友圈、QQ、QQ空间、微博（这些 SDK 不支持一次分享多张图）
 */
public class ShareUtils {
    private static final String TAG = "ShareUtils";
    private static final String WX = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";
    private static final String QZONE = "com.qzone";
    private static final String WB = "com.sina.weibo";
    /**
     * Set through setContext; shareUrls uses its application context for background loading, and
     * send uses it for toasts, URIs and starting the activity.
     */
    private Context context;

    /**
     * Each call returns a new instance; nothing is cached.
     */
    public static ShareUtils Initialize() {
        return new ShareUtils();
    }

    public ShareUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public void shareWeiXin(List<Bitmap> bitmaps, String text) {
        shareBitmaps(WX, "com.tencent.mm.ui.tools.ShareImgUI", bitmaps, text);
    }

    public void sharePYQ(List<Bitmap> bitmaps, String text) {
        shareBitmaps(WX, "com.tencent.mm.ui.tools.ShareToTimeLineUI", bitmaps, text);
    }

    public void shareQQ(String[] images) {
        shareUrls(QQ, "com.tencent.mobileqq.activity.JumpActivity", images);
    }

    public void shareQZone(String[] images) {
        shareUrls(QZONE, "com.qzonex.module.operation.ui.QZonePublishMoodActivity", images);
    }

    public void shareWB(String[] images) {
        // No activity class, so send restricts the intent to the package and lets the system pick
        // the matching activity.
        shareUrls(WB, null, images);
    }

    private void shareBitmaps(String pkg, String cls, List<Bitmap> bitmaps, String text) {
        ArrayList<File> files = new ArrayList<>();
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                // A bitmap that fails to save is skipped; if none are saved, send reports that
                // there is nothing to share.
                String path = ImgFileUtils.saveBitmap2Sccard(context, bitmap);
                if (path != null) {
                    files.add(new File(path));
                }
            }
        }
        send(pkg, cls, files, text);
    }

    /**
     * 网络图片先在子线程下载到分享目录（本地路径直接用），再回到主线程分享
     */
    private void shareUrls(String pkg, String cls, String[] images) {
        Handler handler = new Handler(Looper.getMainLooper());
        Context appContext = context.getApplicationContext();
        new Thread(() -> {
            ArrayList<File> files = new ArrayList<>();
            if (images != null) {
                for (String image : images) {
                    if (TextUtils.isEmpty(image)) {
                        continue;
                    }
                    // A string naming an existing file is used as is; anything else is handed to
                    // Glide to load, e.g. a URL.
                    File local = new File(image);
                    if (local.exists()) {
                        files.add(local);
                        continue;
                    }
                    try {
                        Bitmap bitmap = Glide.with(appContext).asBitmap().load(image).submit().get();
                        String path = ImgFileUtils.saveBitmap2Sccard(appContext, bitmap);
                        if (path != null) {
                            files.add(new File(path));
                        }
                    } catch (Exception e) {
                        // A failed image is logged and skipped so the rest can still be shared.
                        LogUtils.e(TAG, "下载分享图片失败 " + e.getMessage());
                    }
                }
            }
            // send runs on the main thread because it shows toasts and starts an activity.
            handler.post(() -> send(pkg, cls, files, null));
        }).start();
    }

    private void send(String pkg, String cls, ArrayList<File> files, String text) {
        // The installed check comes before the empty check, so a missing app is reported even when
        // there are no images.
        if (!HandleUtils.isAppInstall(pkg)) {
            ToastUtil.showShort(context, "应用未安装，请安装后再分享！");
            return;
        }
        if (files.isEmpty()) {
            ToastUtil.showShort(context, "没有可分享的图片");
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file));
        }
        // One image uses ACTION_SEND with a single EXTRA_STREAM, and two or more use
        // ACTION_SEND_MULTIPLE with a URI list; files is non-empty here, so uris.get(0) exists.
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        if (cls != null) {
            // An explicit component targets one activity; if it cannot be started, startActivity
            // throws and the catch below shows the failure toast.
            intent.setComponent(new ComponentName(pkg, cls));
        } else {
            intent.setPackage(pkg);
        }
        intent.setType("image/*");
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        if (!TextUtils.isEmpty(text)) {
            intent.putExtra("Kdescription", text);
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        // Read permission lets the target open the content URIs, and NEW_TASK allows starting from
        // a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort(context, "分享失败");
        }
    }
}
