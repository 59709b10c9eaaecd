// Stand-in for com.devil.library (media selector): opens the selection list or the camera and reports the paths.
package com.devil.library.media;

import android.content.Context;
import android.content.Intent;

import com.devil.library.media.common.ImageLoader;
import com.devil.library.media.config.DVCameraConfig;
import com.devil.library.media.config.DVListConfig;
import com.devil.library.media.listener.OnSelectMediaListener;
import com.devil.library.media.ui.activity.DVMediaSelectActivity;

public class MediaSelectorManager {
    private static final MediaSelectorManager INSTANCE = new MediaSelectorManager();

    public ImageLoader imageLoader;
    public DVListConfig listConfig;
    public DVCameraConfig cameraConfig;
    public OnSelectMediaListener listener;

    public static MediaSelectorManager getInstance() {
        return INSTANCE;
    }

    public void initImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static DVListConfig.Builder getDefaultListConfigBuilder() {
        return new DVListConfig.Builder();
    }

    public static DVCameraConfig.Builder getDefaultCameraConfigBuilder() {
        return new DVCameraConfig.Builder();
    }

    public static void openSelectMediaWithConfig(Context context, DVListConfig config, OnSelectMediaListener listener) {
        INSTANCE.listConfig = config;
        INSTANCE.cameraConfig = null;
        INSTANCE.listener = listener;
        context.startActivity(new Intent(context, DVMediaSelectActivity.class));
    }

    public static void openCameraWithConfig(Context context, DVCameraConfig config, OnSelectMediaListener listener) {
        INSTANCE.listConfig = null;
        INSTANCE.cameraConfig = config;
        INSTANCE.listener = listener;
        context.startActivity(new Intent(context, DVMediaSelectActivity.class));
    }
}
