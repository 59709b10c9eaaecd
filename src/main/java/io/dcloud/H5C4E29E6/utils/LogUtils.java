/*
 * Static wrappers over android.util.Log, gated by one public flag.
 */
package io.dcloud.H5C4E29E6.utils;

import android.util.Log;

/**
 * 日志工具类，isDebug 为 false 时不输出
 */
public class LogUtils {
    public static boolean isDebug = true;

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into "null".
        if (isDebug) Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebug) Log.i(tag, String.valueOf(msg));
    }
}
