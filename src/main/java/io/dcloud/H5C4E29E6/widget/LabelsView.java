/*
 * Lays out children in rows from left to right, wrapping to a new row when the next child would
 * pass the right padding edge, with a 10dp gap between children and between rows. onMeasure walks
 * the children to size the view, and onLayout repeats the same walk to place them; GONE children
 * are skipped in both.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.H5C4E29E6.utils.ScreenUtils;

/**
 * 标签流式布局：子 View（标签）从左到右排列，一行放不下就换行；标签的点击由各自的监听处理
 */
public class LabelsView extends ViewGroup {
    private final int spacing;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = ScreenUtils.dipTopx(context, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Wraps only when the line already holds a child, so a child wider than maxWidth still
            // gets a line of its own. For example, with maxWidth 300, spacing 10 and widths 120,
            // 120, 80, the line grows to 120 and then 250; 250 + 10 + 80 = 340 > 300, so 80 starts
            // the second line.
            if (lineWidth > 0 && lineWidth + spacing + cw > maxWidth) {
                widest = Math.max(widest, lineWidth);
                height += lineHeight + spacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        widest = Math.max(widest, lineWidth);
        // Rows are separated by spacing only between them, so the last row adds just its own
        // height plus the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY uses the given width; otherwise the width is the widest line plus horizontal
        // padding. Height passes through resolveSize to honour the parent's limit.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so x + cw > maxRight
            // mirrors the measure test lineWidth + spacing + cw > maxWidth and rows break in the
            // same places.
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + spacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
