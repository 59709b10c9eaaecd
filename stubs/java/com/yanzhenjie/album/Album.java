// Stand-in for yanzhenjie Album 2.x (com.yanzhenjie.album): entry points of the picture picker and viewer.
package com.yanzhenjie.album;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.yanzhenjie.album.api.GalleryWrapper;
import com.yanzhenjie.album.api.ImageChoice;

public final class Album {
    private static AlbumConfig config;

    public static void initialize(AlbumConfig albumConfig) {
        config = albumConfig;
    }

    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }

    public static GalleryWrapper gallery(Context context) {
        return new GalleryWrapper(context);
    }

    /** Draws a picture with the configured loader, or decodes the file itself when none is set. */
    public static void load(ImageView view, String path) {
        if (config != null && config.loader != null) {
            config.loader.load(view, path);
        } else {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inSampleSize = 4;
            view.setImageBitmap(BitmapFactory.decodeFile(path, o));
        }
    }
}
