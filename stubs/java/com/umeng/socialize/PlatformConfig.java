// Stand-in for Umeng share (com.umeng.socialize): the share platforms' keys (kept, never sent anywhere).
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<String, String> configs = new HashMap<>();

    /**
     * Drops the secret, which Umeng keeps.
     */
    public static void setWeixin(String id, String secret) {
        configs.put("weixin", id);
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin.provider", authority);
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        configs.put("sina", key);
    }

    public static void setSinaFileProvider(String authority) {
        configs.put("sina.provider", authority);
    }

    public static void setQQZone(String id, String key) {
        configs.put("qq", id);
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq.provider", authority);
    }
}
