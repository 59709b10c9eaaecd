package io.dcloud.H5C4E29E6.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * With the default constructor, pages are scaled down to 0.95 and pivot on their bottom edge,
 * because pivotYDivisor is 1.
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {
    private float mMinScale = 0.95f;
    private int pivotYDivisor = 1;
    public final float DEFAULT_CENTER = 0.5f;

    /**
     * 100%大小的界面占用比例
     *
     * @param minScale
     */
    public ScaleInTransformer(float minScale, int pivotYDivisor) {
        this.mMinScale = minScale;
        this.pivotYDivisor = pivotYDivisor;
    }

    public ScaleInTransformer() {
        super();
    }

    @Override
    public void transformPage(View page, float position) {
        // This horizontal scale is always overwritten by one of the branches below.
        page.setScaleX(1.5f);
        int pageWidth = page.getWidth();
        // Integer division; a pivotYDivisor of 0 throws ArithmeticException.
        page.setPivotY(page.getHeight() / pivotYDivisor);
        page.setPivotX((pageWidth) / 2);
        if (position < -1) {
            // [-infinity,-1)
            // This page is way off-screen to the left.
            // 极左
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) {
            // [-1,1]
            // Modify the default slide transition to shrink the page as well
            // 转场动画状态 -1 -- 0 -- 1
            if (position < 0) {
                // [-1,0)
                // 当前位置到极左 缩小率为从100%-minscale%
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 + position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot moves from the centre at 0 to the right edge at -1. For example, at
                // -0.5 it sits at 0.75 of the width.
                page.setPivotX(pageWidth * (0.5f + (-position) * (DEFAULT_CENTER)));
            } else {
                // [0,1]
                // 极右 到 当前 1-原大小
                float scaleFactor = (mMinScale) + (1 - mMinScale) * (1 - position);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot moves from the centre at 0 to the left edge at 1.
                page.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER));
            }
        } else {
            // (1,+Infinity)
            // This page is way off-screen to the right.
            // 极右
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
