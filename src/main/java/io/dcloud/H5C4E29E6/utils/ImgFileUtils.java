/*
 * Writes bitmaps as JPEG files, either into a share folder on external storage or into the public
 * pictures folder, and renders a View into a Bitmap for that purpose. Both save methods go through
 * writeBitmap, which turns any IOException into a false result. They return a path, or null on
 * failure. The share folder is created on demand by makeCoolImageDirPath and removed whole by
 * deleteShareTempDir.
 */
package io.dcloud.H5C4E29E6.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件：分享用的临时图片目录、保存到相册、把 View 画成 Bitmap
 */
public class ImgFileUtils {
    private static final String TAG = "ImgFileUtils";
    /**
     * Folder name used both under the storage root and under the pictures folder.
     */
    private static final String APP_DIR = "cxb";

    /**
     * 分享临时目录（以 / 结尾），退出分享页时整个删除
     */
    public static String makeCoolImageDirPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), APP_DIR + "/share");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name by string concatenation.
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 把图片存到分享临时目录，返回文件路径；失败返回 null
     */
    public static String saveBitmap2Sccard(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Names use the current millisecond, so two saves in the same millisecond write to the
        // same file.
        File file = new File(makeCoolImageDirPath(), "share_" + System.currentTimeMillis() + ".jpg");
        return writeBitmap(bitmap, file) ? file.getAbsolutePath() : null;
    }

    public static void deleteShareTempDir() {
        // makeCoolImageDirPath runs first and recreates the folder if it is missing. The whole
        // tree, including the folder itself, is then removed.
        deleteFile(new File(makeCoolImageDirPath()));
    }

    private static void deleteFile(File file) {
        // Children are deleted first because a directory must be empty before it can be deleted. A
        // null listing is skipped.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteFile(f);
                }
            }
        }
        file.delete();
    }

    /**
     * 保存到系统相册目录并通知图库刷新，返回文件路径；失败返回 null
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), APP_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Expects a non-null bitmap; there is no null guard here, unlike saveBitmap2Sccard.
        if (!writeBitmap(bitmap, file)) {
            return null;
        }
        // Asks the media scanner to index the new file so the gallery lists it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }

    private static boolean writeBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e(TAG, "保存图片失败 " + e.getMessage());
            return false;
        }
    }

    /**
     * 把 View 按它当前的大小画成 Bitmap（白底）
     */
    public static Bitmap createBitmapFromView(View view) {
        // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out (0 by 0) yields a 1
        // by 1 white bitmap.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first makes transparent areas white once saved as JPEG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
