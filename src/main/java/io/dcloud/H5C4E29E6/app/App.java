package io.dcloud.H5C4E29E6.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import io.dcloud.H5C4E29E6.sp.SPKey;

/**
 * The Application: keeps the app context and the user's SharedPreferences for every part.
 */
public class App extends Application {

    private static App instance;
    public static Context mContext;
    /**
     * 用户信息 (keys in {@link SPKey.UserInfoSp})
     */
    public static SharedPreferences userInfoSp;

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics stay null until Application.onCreate runs. Code that reads App.userInfoSp,
        // getInstance() or getContext() must run after that.
        instance = this;
        mContext = getApplicationContext();
        userInfoSp = getSharedPreferences(SPKey.UserInfoSp.userInfoName, Context.MODE_PRIVATE);
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return mContext;
    }
}
