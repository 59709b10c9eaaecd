/*
 * Reports the size of the image_manager_disk_cache folder under the app's cache directory, as a
 * megabyte string with two decimals. It uses a lazily created shared instance, and the folder is
 * summed recursively.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

public class GlideCacheUtil {

    private static GlideCacheUtil inst;

    public static GlideCacheUtil getInstance() {
        // The instance is created on first call and reused afterwards; it holds no state.
        if (inst == null) {
            inst = new GlideCacheUtil();
        }
        return inst;
    }

    /**
     * 获取glide 磁盘缓存大小，单位MB
     *
     * @return
     */
    public String getCacheSize(Context ctx) {
        try {
            return getFormatSize(getFolderSize(new File(ctx.getCacheDir() + "/image_manager_disk_cache")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure yields an empty string rather than "0.00MB".
        return "";
    }

    /**
     * 获取glide 造成的缓存大小
     *
     * @param file
     * @return
     * @throws Exception
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a missing folder or a non-directory. The loop then
            // throws, the catch below takes it, and the size counted so far, 0 in that case, is
            // returned.
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                // 如果下面还有文件
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    private static String getFormatSize(double size) {
        // Divides by 1024 twice to get megabytes. For example, 1572864 bytes becomes 1536 KB, then
        // 1.5 MB, and prints as "1.50MB".
        double kiloByte = size / 1024;
        double megaByte = kiloByte / 1024;
        String result1 = Double.toString(megaByte);
        // Building the BigDecimal from the Double.toString text, rather than the raw double,
        // avoids long binary-expansion digits before rounding to two places half-up.
        BigDecimal roundResult = new BigDecimal(result1);
        roundResult = roundResult.setScale(2, BigDecimal.ROUND_HALF_UP);
        String resultSize = roundResult.toPlainString();
        return resultSize + "MB";
    }
}
