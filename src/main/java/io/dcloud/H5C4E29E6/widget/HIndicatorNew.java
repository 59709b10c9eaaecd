/*
 * Draws a full-width grey rounded track with a blue rounded thumb over it. The thumb's width is
 * the visible fraction of a bound RecyclerView's horizontal content, and its position follows the
 * scroll offset. bindRecyclerView hooks scroll and layout changes; each one recomputes ratio and
 * progress from the RecyclerView's scroll metrics and redraws.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的滚动指示条：灰色底条上画一段蓝色滑块，长度为可见比例，位置跟随 RecyclerView 的横向滚动
 */
public class HIndicatorNew extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Until a RecyclerView is bound, the thumb is half the width and sits at the left.
     */
    private float ratio = 0.5f;
    private float progress;

    public HIndicatorNew(Context context) {
        this(context, null);
    }

    public HIndicatorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0xFFE5E5E5);
        barPaint.setColor(0xFF0044FE);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        // Layout changes also trigger an update, so the thumb is correct after data loads or a
        // resize even without scrolling.
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int extent = rv.computeHorizontalScrollExtent();
        int range = rv.computeHorizontalScrollRange();
        int offset = rv.computeHorizontalScrollOffset();
        // Content that fits, or no content at all, gives a full-width thumb and avoids dividing by
        // zero in range - extent.
        if (range <= 0 || range <= extent) {
            ratio = 1f;
            progress = 0f;
        } else {
            ratio = (float) extent / range;
            // For example, extent 300, range 900 and offset 300 give ratio 1/3 and progress 300 /
            // 600 = 0.5.
            progress = (float) offset / (range - extent);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        float barWidth = w * ratio;
        // Progress from 0 to 1 spans the free part of the track: width 60 with ratio 1/3 gives a
        // 20-wide thumb at left (60 - 20) * 0.5 = 20.
        float left = (w - barWidth) * progress;
        rect.set(left, 0, left + barWidth, h);
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
