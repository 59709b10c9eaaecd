// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): there is no IM server here; login opens a local session for the
// user (chats then live in this process only).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public class TUIKit {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();
    private static Context appContext;
    private static String loginUser;

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        appContext = context.getApplicationContext();
    }

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getLoginUser() {
        return loginUser;
    }

    /** The answer comes on the main thread, as the IM SDK's callbacks do, whichever thread asked. */
    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (userid == null || userid.isEmpty() || usersig == null || usersig.isEmpty()) {
            main.post(() -> callback.onError("TUIKit", 6017, "invalid userid or usersig"));
            return;
        }
        loginUser = userid;
        main.post(() -> callback.onSuccess(null));
    }
}
