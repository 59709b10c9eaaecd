// Stand-in for com.devil.library (media selector): the options of a capture with the camera.
package com.devil.library.media.config;

import com.devil.library.media.enumtype.DVMediaType;

public class DVCameraConfig {
    public DVMediaType mediaType = DVMediaType.PHOTO;
    public int maxDuration;

    public static class Builder {
        private final DVCameraConfig c = new DVCameraConfig();

        public Builder mediaType(DVMediaType v) { c.mediaType = v; return this; }
        public Builder maxDuration(int seconds) { c.maxDuration = seconds; return this; }
        // The system camera is always used; it has no crop step here.
        public Builder isUseSystemCamera(boolean v) { return this; }
        public Builder needCrop(boolean v) { return this; }
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) { return this; }

        public DVCameraConfig build() {
            return c;
        }
    }
}
