/*
 * A Glide bitmap transformation that center-crops the source to the requested size, then redraws
 * it into a pooled bitmap with rounded corners of the given dp radius. equals, hashCode and the
 * disk cache key all include the radius, so Glide keeps results for different radii apart.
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
 * Glide 圆角：先居中裁剪，再把四个角切成 dp 圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "io.dcloud.H5C4E29E6.widget.GlideRoundTransform";
    private final float radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converted once to pixels: 8dp at density 2.75 gives 22px.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Takes a pool bitmap of the cropped size. Glide's get() returns it cleared, so the
        // corners outside the rounded shape stay transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one onto the same-sized canvas, and drawRoundRect
        // fills only the rounded area with them.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Scales the radius before truncating so fractional radii still differ; for example, 7.5px
        // adds 750.
        return ID.hashCode() + (int) (radius * 100);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface. The radius text is part of the key, so a
        // changed radius never reuses an old cached result.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
