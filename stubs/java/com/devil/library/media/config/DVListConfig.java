// Stand-in for com.devil.library (media selector): the options of the selection list.
package com.devil.library.media.config;

import android.graphics.Color;

import com.devil.library.media.enumtype.DVMediaType;

public class DVListConfig {
    public boolean multiSelect = true;
    public int maxNum = 9;
    public int minNum = 1;
    public DVMediaType mediaType = DVMediaType.PHOTO;
    public int listSpanCount = 3;
    public boolean needCamera;
    public String title = "选择";
    public int titleTextColor = Color.WHITE;
    public int titleBgColor = Color.DKGRAY;
    public String sureBtnText = "确定";
    public int sureBtnTextColor = Color.WHITE;
    public String fileCachePath;

    public static class Builder {
        private final DVListConfig c = new DVListConfig();

        public Builder multiSelect(boolean v) { c.multiSelect = v; return this; }
        public Builder maxNum(int v) { c.maxNum = v; return this; }
        public Builder minNum(int v) { c.minNum = v; return this; }
        public Builder mediaType(DVMediaType v) { c.mediaType = v; return this; }
        public Builder listSpanCount(int v) { c.listSpanCount = v; return this; }
        public Builder needCamera(boolean v) { c.needCamera = v; return this; }
        public Builder title(String v) { c.title = v; return this; }
        public Builder titleTextColor(int v) { c.titleTextColor = v; return this; }
        public Builder titleBgColor(int v) { c.titleBgColor = v; return this; }
        public Builder sureBtnText(String v) { c.sureBtnText = v; return this; }
        public Builder sureBtnTextColor(int v) { c.sureBtnTextColor = v; return this; }
        public Builder fileCachePath(String v) { c.fileCachePath = v; return this; }
        // Looks of the original list screen (icons, status bar, right title, crop): the plain list here has none.
        public Builder checkIconResource(int v) { return this; }
        public Builder unCheckIconResource(int v) { return this; }
        public Builder cameraIconResource(int v) { return this; }
        public Builder backResourceId(int v) { return this; }
        public Builder sureBtnBgResource(int v) { return this; }
        public Builder statusBarColor(int v) { return this; }
        public Builder statusBarLightMode(boolean v) { return this; }
        public Builder rigntTitleText(String v) { return this; }
        public Builder rightTitleTextColor(int v) { return this; }
        public Builder rightTitleVisibility(int v) { return this; }
        public Builder hasPreview(boolean v) { return this; }
        public Builder quickLoadVideoThumb(boolean v) { return this; }
        public Builder needCrop(boolean v) { return this; }
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }

        public DVListConfig build() {
            return c;
        }
    }
}
