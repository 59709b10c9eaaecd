/*
 * Static helpers shared across screens. isLogin checks for a stored Authentication token and opens
 * the login screen when it is missing. The others check whether a package is installed, copy text
 * to the clipboard with a toast, match mainland mobile numbers by prefix, and render a QR code
 * carrying the launcher icon as its logo.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.yzq.zxinglibrary.encode.CodeCreator;

import io.dcloud.H5C4E29E6.R;
import io.dcloud.H5C4E29E6.app.App;
import io.dcloud.H5C4E29E6.ui.mycenter.activity.LoginActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HandleUtils {

    private static int IMAGE_HALFWIDTH = 50;

    /**
     * @description:判断是否已登录，未登录时跳转去登录
     * @param: mContext
     * @return:
     * @throws:
     */
    public static boolean isLogin(Context mContext, boolean finish) {
        // Logged-in state is only the presence of a non-empty "Authentication" value in
        // App.userInfoSp; the token is not validated here.
        String authString = App.userInfoSp.getString("Authentication", "");
        if (TextUtils.isEmpty(authString)) {
            // Starting the login screen is a side effect of a false result. The finish flag is
            // passed on as the "finishNow" extra.
            mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("finishNow", finish));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断某个应用程序是否安装
     *
     * @param packageName
     * @return
     */
    public static boolean isAppInstall(String packageName) {
        PackageManager packageManager = App.getInstance().getPackageManager();
        boolean installed = false;
        try {
            // An uninstalled package throws NameNotFoundException instead of returning null, so
            // the result stays false through the catch.
            if (packageManager.getPackageInfo(packageName, PackageManager.GET_GIDS) != null) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }

    /**
     * @description: 复制
     * @param: context
     * @param: text
     * @return: void
     * @throws:
     */
    public static void copy(Context context, String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context
                    .CLIPBOARD_SERVICE);
            // The clip label is a fixed "Label"; only the text matters to paste targets.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
            ToastUtil.showShort(context,"复制成功");
        } catch (Exception e) {
            // Any failure, such as a missing clipboard service, shows the failure toast instead of
            // throwing.
            ToastUtil.showShort(context,"复制失败");
        }
    }

    /**
     * 判断是否为手机号码
     **/
    public static boolean isAllMobileNumber( String mobile) {
        // \d 表示数字，\D表示非数字
        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        // The number must be exactly 11 characters: one listed three-character prefix followed by
        // eight digits. For example, "13812345678" matches through 13[0-9], while "14612345678"
        // fails because only 145 and 147 are allowed in the 14 range.
        p = Pattern.compile("^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(14[57]))\\d{8}$");
        m = p.matcher(mobile);
        b = m.matches();
        return b;
    }
    /**
     * 生成带logo的二维码图片
     *
     * @param data       二维码内容
     * @param widthPix   生成图片的宽度
     * @param heightPix  生成图片的高度
     * @return Bitmap
     */
    public static Bitmap createQRImage(String data, int widthPix, int heightPix) {
        // Null or empty content returns null without decoding the logo.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        // The app's launcher icon is passed as the logo drawn on the QR code.
        Bitmap logoBmp = BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher);
        try {
            return CodeCreator.createQRCode(data, widthPix, heightPix, logoBmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when CodeCreator throws, so callers must handle null both here and for
        // empty data.
        return null;
    }
}
