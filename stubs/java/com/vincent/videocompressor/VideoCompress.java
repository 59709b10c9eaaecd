// Stand-in for VideoCompressor (com.vincent.videocompressor): re-encoding a video needs the device's codecs, which
// this stand-in doesn't drive: every compression reports onFail (on the main thread), so callers keep the original.
package com.vincent.videocompressor;

import android.os.Handler;
import android.os.Looper;

public class VideoCompress {
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Unlike the library, this never compresses and always reports onFail.
     */
    public static void compressVideoLow(String srcPath, String destPath, final CompressListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onStart();
            listener.onFail();
        });
    }
}
