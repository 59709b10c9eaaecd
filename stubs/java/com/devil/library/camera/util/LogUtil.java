// Stand-in for com.devil.library (camera.util.LogUtil): writes to android.util.Log.
package com.devil.library.camera.util;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
