/*
 * Draws the image view's content clipped to a rounded rectangle whose corner radius is 5dp,
 * converted to pixels once at construction.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 四角为 5dp 圆角的 ImageView
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context) {
        this(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts dp to px once: at density 3 the radius is 15px.
        radius = getResources().getDisplayMetrics().density * 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw from the current size, so the clip follows resizes without a
        // size-change hook.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // Clipping before super.onDraw trims the image's corners, and save/restore keeps the clip
        // from applying to anything drawn after onDraw.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
