/*
 * Produces a device identifier string. On Android 10 and later, when the app also targets that
 * level, it is a name-based UUID derived from ANDROID_ID. Otherwise it tries the telephony device
 * id, then Build.SERIAL, then ANDROID_ID, and finally a random UUID. Each fallback is used only
 * while the current value is empty or the literal "unknown". The class also provides a random-UUID
 * helper and an MD5 hex helper.
 */
package io.dcloud.H5C4E29E6.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import io.dcloud.H5C4E29E6.app.App;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Description: 设备id工具类
 */
public class DeviceUtils {


    /**
     * 获取设备 ID
     *
     */
    public static String getUniqueId(Activity activity) {
        String deviceid;
        // Both conditions must hold: the app targets Q or higher, and the device runs Q or higher.
        // If either is lower, the telephony path is taken.
        if (App.getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceid = getUniqueID(activity);
        } else {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            deviceid = tm.getDeviceId();
            // Each of these checks replaces the value only when the previous source gave null, "",
            // or the text "unknown".
            if (TextUtils.isEmpty(deviceid) || deviceid.equals("unknown")) {
                deviceid = Build.SERIAL;
            }
            if (TextUtils.isEmpty(deviceid) || deviceid.equals("unknown")) {
                deviceid = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            if (TextUtils.isEmpty(deviceid) || deviceid.equals("unknown")) {
                // getUUID returns a new random UUID every time, so a device that reaches this step
                // gets a different id on each call.
                deviceid = getUUID(activity);
            }
            if (TextUtils.isEmpty(deviceid) || deviceid.equals("unknown")) {
                deviceid = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }
        return deviceid;
    }

    private static String getUniqueID(Activity activity) {
        String deviceid = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uuid = null;
        // An empty ANDROID_ID and this one fixed value are not used. Both skip straight to the
        // random-UUID fallback.
        if (!TextUtils.isEmpty(deviceid) && !"9774d56d682e549c".equals(deviceid)) {
            try {
                // nameUUIDFromBytes is deterministic, so the same ANDROID_ID always maps to the
                // same UUID string, keeping the id stable across calls.
                uuid = UUID.nameUUIDFromBytes(deviceid.getBytes()).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = getUUID(activity);
        }
        // Guarantees a non-empty result even if both earlier steps produced nothing.
        return TextUtils.isEmpty(uuid) ? UUID.randomUUID().toString() : uuid;
    }

    /**
     * Ignores ctx and returns a fresh random UUID on every call.
     */
    public static String getUUID(Context ctx) {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }
    /**
     * Hex MD5 of the UTF-8 bytes. Leading zeros are kept, so the result is always 32 characters.
     */
    public static String getMD5Str(String str) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            digest = md.digest(str.getBytes("utf-8"));

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //16是表示转换为16进制数
        String md5Str = String.format("%032x", new BigInteger(1, digest));

        return md5Str;
    }
}
