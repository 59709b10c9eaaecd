// Stand-in for JPush (cn.jpush.android.api.JPushInterface): there is no push server here, so the device never gets
// a registration id and alias/tag calls go nowhere; filterValidTags keeps the tags JPush would accept.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    /**
     * Empty body: the flag is ignored, unlike JPush, which uses it to switch its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i(TAG, "push service not available");
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * No result comes back for this sequence, unlike JPush, which reports it to the app's
     * JPushMessageReceiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias(" + sequence + ") not sent: no push service");
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "setTags(" + sequence + ") not sent: no push service");
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "addTags(" + sequence + ") not sent: no push service");
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Log.i(TAG, "deleteTags(" + sequence + ") not sent: no push service");
    }

    public static Set<String> filterValidTags(Set<String> tags) {
        Set<String> valid = new LinkedHashSet<>();
        if (tags == null) return valid;
        for (String t : tags) {
            if (t != null && t.matches("[\\w@!#$&*+=.|\\u4e00-\\u9fa5]{1,40}")) valid.add(t);
        }
        return valid;
    }
}
