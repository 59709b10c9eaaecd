/*
 * Converts dp to pixels, reads the screen size in pixels from the display metrics, and reads an
 * image file's dimensions without decoding its pixels.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * 屏幕尺寸与单位换算
 */
public class ScreenUtils {

    public static int dipTopx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 读取本地图片的宽高（不加载图片），返回 {宽, 高}
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the header is read; a file that cannot be decoded leaves
        // outWidth and outHeight at -1.
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
