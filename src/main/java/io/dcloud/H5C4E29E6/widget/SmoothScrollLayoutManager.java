/*
 * Replaces LinearLayoutManager's smooth scroll with a scroller that has a fixed time per pixel.
 * Scrolls started in code therefore glide to the target at a steady pace, slower than the library
 * default.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @describe 自定义平滑返回不惯性
 */

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: at 480 dpi, 150 / 480 = 0.3125 ms, so a 1000 px
                        // scroll takes about 312 ms.
                        return 150f / displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

}
