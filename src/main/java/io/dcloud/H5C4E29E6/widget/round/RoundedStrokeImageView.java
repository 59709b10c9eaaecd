/*
 * ImageView whose image is clipped to a rounded rectangle and outlined by a stroke along the same
 * shape; the radius and the stroke width both scale with screen density.
 */
package io.dcloud.H5C4E29E6.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角 ImageView，外加一圈浅灰描边（圆角 5dp，描边 1dp）
 */
public class RoundedStrokeImageView extends AppCompatImageView {
    private final float radius;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedStrokeImageView(Context context) {
        this(context, null);
    }

    public RoundedStrokeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = density * 5;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(0xFFE5E5E5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the rect by half the stroke width keeps the whole stroke inside the view. At
        // density 2, the stroke is 2 px and the rect runs from (1,1) to (width-1,height-1) with a
        // 10 px radius.
        float half = strokePaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore confine the clip to the image, so the stroke drawn afterwards is not
        // cut by it.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        canvas.drawRoundRect(rect, radius, radius, strokePaint);
    }
}
