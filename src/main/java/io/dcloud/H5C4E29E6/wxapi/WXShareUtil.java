/*
 * Shares to WeChat through the Umeng ShareAction API. Each public method builds an image or video
 * media object on the activity's UI thread and hands it to share, which checks for the WeChat
 * package, picks the friend or moments platform and starts the share. Results reach only a
 * listener that logs them.
 */
package io.dcloud.H5C4E29E6.wxapi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import io.dcloud.H5C4E29E6.utils.HandleUtils;
import io.dcloud.H5C4E29E6.utils.LogUtils;

/**
 * 通过友盟分享到微信：isFriend 为 true 分享给好友，false 分享到朋友圈。可在子线程调用，分享在主线程发起
 */
public class WXShareUtil {
    private static final String TAG = "WeXShareImgWithUmeng";
    private Activity activity;

    public WXShareUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * The title becomes the share text, and Umeng loads the image from imgUrl.
     */
    public static void WeXShareImgWithUmeng(Activity activity, boolean isFriend, String imgUrl, String title) {
        activity.runOnUiThread(() -> {
            UMImage image = new UMImage(activity, imgUrl);
            share(activity, isFriend, title, image, null);
        });
    }

    public static void WeXShareImgWithUmeng(Activity activity, boolean isFriend, Bitmap bitmap) {
        activity.runOnUiThread(() -> {
            UMImage image = new UMImage(activity, bitmap);
            // SCALE compression shrinks the bitmap by scaling it; no title is passed, so this
            // share carries no text.
            image.compressStyle = UMImage.CompressStyle.SCALE;
            share(activity, isFriend, null, image, null);
        });
    }

    public static void WeXShareVideoWithUmeng(Activity activity, boolean isFriend, String videoUrl, String thumbUrl,
                                              String title, String description) {
        activity.runOnUiThread(() -> {
            UMVideo video = new UMVideo(videoUrl);
            video.setTitle(title);
            video.setThumb(new UMImage(activity, thumbUrl));
            video.setDescription(description);
            // The title goes both into the video object and into the share text.
            share(activity, isFriend, title, null, video);
        });
    }

    private static void share(Activity activity, boolean isFriend, String text, UMImage image, UMVideo video) {
        // Without the package com.tencent.mm, the user sees a toast and no share starts.
        if (!HandleUtils.isAppInstall("com.tencent.mm")) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        ShareAction action = new ShareAction(activity).setPlatform(isFriend ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE);
        if (text != null) {
            action.withText(text);
        }
        // An image takes precedence; the video is used only when no image was passed.
        if (image != null) {
            action.withMedia(image);
        } else {
            action.withMedia(video);
        }
        // Every callback only logs, so callers learn nothing about success, error or cancel.
        action.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e(TAG, "onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtils.e(TAG, "onResult");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LogUtils.e(TAG, "onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LogUtils.e(TAG, "onCancel");
            }
        }).share();
    }
}
