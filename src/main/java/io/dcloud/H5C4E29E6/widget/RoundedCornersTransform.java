/*
 * Glide transformation that center-crops the incoming bitmap to the requested size, paints it
 * through a BitmapShader into a pooled ARGB_8888 bitmap as a rounded rectangle, and then paints
 * plain squares back over any corner that is switched off. equals, hashCode and updateDiskCacheKey
 * all derive from the radius and the four flags. Two instances with the same settings therefore
 * count as the same transformation for Glide's memory and disk caches.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角，可分别指定四个角（左上、右上、左下、右下）是否为圆角；radius 为 px
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Prefix of the hash and the disk cache key, so results cached under a different prefix no
     * longer match.
     */
    private static final String ID = "io.dcloud.H5C4E29E6.widget.RoundedCornersTransform";
    private final float radius;
    private final boolean leftTop, rightTop, leftBottom, rightBottom;

    /**
     * The context argument is not stored; only the radius in pixels and the four corner flags are
     * kept.
     */
    public RoundedCornersTransform(Context context, float radius, boolean leftTop, boolean rightTop,
                                   boolean leftBottom, boolean rightBottom) {
        this.radius = radius;
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // centerCrop returns a bitmap of outWidth by outHeight, so the shader below maps its
        // pixels one to one onto the result canvas.
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Rounds all four corners first, and the shader paints the cropped pixels at the same
        // coordinates, so any later draw with this paint reproduces the image rather than a flat
        // colour.
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // 不需要圆角的角用直角方块盖回去
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        if (!rightTop) canvas.drawRect(w - radius, 0, w, radius, paint);
        // Each square is radius by radius. For example, with radius 20 on a 200x100 result,
        // leftBottom false repaints (0,80) to (20,100) with the original pixels over the rounded
        // cut.
        if (!leftBottom) canvas.drawRect(0, h - radius, radius, h, paint);
        if (!rightBottom) canvas.drawRect(w - radius, h - radius, w, h, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Floats are compared exactly, matching the string that hashCode and the cache key are
        // built from.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(CHARSET));
    }
}
