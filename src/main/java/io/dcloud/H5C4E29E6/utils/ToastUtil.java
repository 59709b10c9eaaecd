/*
 * Wraps Android Toast display behind the global isShow switch, and shows a one-button popup whose
 * confirm action calls HttpTools.httpPostLogOut. showShort(Context, CharSequence) reuses one
 * static Toast and replaces its text only when the message differs from the last one, while the
 * other show methods create a new Toast on each call. loginout posts an empty form with the stored
 * Authentication value as its Authorization header. On failure and on any response alike, it
 * removes the Authentication and level entries, starts HomeActivity and posts a
 * UserExitLoginEvent.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import io.dcloud.H5C4E29E6.HomeActivity;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mycenter.event.UserExitLoginEvent;
import io.dcloud.H5C4E29E6.ui.pop.ShowMessageOneButtonPopWindow;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装的Toast工具类
 */
public class ToastUtil {
    /**
     * Used only by showShort(Context, CharSequence); it keeps the Context passed when it was first
     * created.
     */
    private static Toast toast = null;
    private static long oneTime = 0;
    private static long twoTime = 0;
    /**
     * The message shown on first creation isn't stored here, so the next call with that same text
     * still goes through setText once.
     */
    private static String oldMsg;
    private static String TAG = "ToastUtil";
    //控制开关
    public static boolean isShow = true;

    /**
     * toast 显示短时间
     *
     * @param context 上下文
     * @param message 消息
     */
    public static void showShort(Context context, CharSequence message) {
        if (isShow) {
            if (toast == null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.show();
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                // Repeated text shows the existing Toast again rather than creating another one.
                if (message.equals(oldMsg)) {
                    if (twoTime - oneTime > 0) {
                        toast.show();
                    }
                } else {
                    oldMsg = message.toString();
                    toast.setText(message);
                    toast.show();
                }
            }
            oneTime = twoTime;
        }
    }

    public static void showAlertMessageAndQuitOut(final Activity context, View view, String message, final int duration) {
        // The popup has title "提示" and button "确定"; confirming it calls HttpTools.httpPostLogOut
        // with this Activity.
        new ShowMessageOneButtonPopWindow(context, view, "提示", message, "确定", new ShowMessageOneButtonPopWindow.onClickListener() {
            @Override
            public void onClick() {
                HttpTools.httpPostLogOut(context);
            }
        });
    }

    /**
     * toast 显示短时间
     *
     * @param context  上下文
     * @param resourId 消息
     */
    public static void showShort(Context context, int resourId) {
        if (isShow) {
            // Unlike the CharSequence overload, this creates a fresh Toast each time and centres
            // it on screen.
            Toast toast = Toast.makeText(context, resourId, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * toast 显示长时间
     *
     * @param context 上下文
     * @param message 消息
     */
    public static void showLong(Context context, CharSequence message) {
        if (isShow) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * toast 显示长时间
     *
     * @param context  上下文
     * @param resourId 消息
     */
    public static void showLong(Context context, int resourId) {
        if (isShow) {
            Toast.makeText(context, resourId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * toast 显示指定时间
     *
     * @param context  上下文
     * @param message  消息
     * @param duration 时长
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (isShow) {
            // duration goes straight to Toast.makeText, usually Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast.makeText(context, message, duration).show();
        }
    }

    /**
     * toast 显示指定时间
     *
     * @param context  上下文
     * @param resourId 消息
     * @param duration 时长
     */
    public static void show(Context context, int resourId, int duration) {
        if (isShow) {
            Toast.makeText(context, resourId, duration).show();
        }
    }

    /**
     * 退出登录的http请求
     */
    private static void loginout(final Context mContext) {
        OkHttpClient client = new OkHttpClient();
        FormBody body = new FormBody.Builder()
                .build();
        // The header value comes from the stored Authentication entry and is the empty string when
        // none is stored.
        Request request = new Request.Builder()
                .url("https://api.shop.example/vip/member/dropOut")
                .addHeader("Authorization", App.userInfoSp.getString("Authentication", ""))
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "退出登录失败了--------------->");
                App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                mContext.startActivity(new Intent(mContext, HomeActivity.class));
                EventBus.getDefault().post(new UserExitLoginEvent(true));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LogUtils.e(TAG, "退出登录成功了--------------->");
                App.userInfoSp.edit().remove("Authentication").remove("level").commit();
                mContext.startActivity(new Intent(mContext, HomeActivity.class));
                EventBus.getDefault().post(new UserExitLoginEvent(true));
            }
        });
    }

}
