// Stand-in for Alibaba Baichuan (com.alibaba.baichuan): the trade SDK isn't here, so start-up reports a failure.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    /**
     * Always fails, unlike Baichuan.
     */
    public static void asyncInit(Application application, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(-1, "Baichuan SDK not available"));
    }
}
