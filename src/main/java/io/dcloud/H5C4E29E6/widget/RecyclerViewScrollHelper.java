/*
 * Smoothly scrolls a RecyclerView until a given adapter position lines up with the list's start
 * edge, rather than stopping as soon as the item comes into view.
 */
package io.dcloud.H5C4E29E6.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {
    /**
     * With a layout manager that is not a LinearLayoutManager or one of its subclasses, the list
     * does not move. A smooth scroller serves only one scroll, so each call builds a fresh one
     * targeting move.
     */
    public static void scrollToPosition(RecyclerView recyclerView,int move){
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
            topSmoothScroller.setTargetPosition(move);
            linearLayoutManager.startSmoothScroll(topSmoothScroller);
        }else if(layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
            topSmoothScroller.setTargetPosition(move);
            gridLayoutManager.startSmoothScroll(topSmoothScroller);
        }
    }

    /**
     * Returning SNAP_TO_START for both axes makes the target's top or left edge settle flush with
     * the parent's start. The default preference stops at the smallest scroll that makes the child
     * visible.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {

            super(context);

        }

        @Override

        protected int getHorizontalSnapPreference() {

            return SNAP_TO_START;

        }

        @Override

        protected int getVerticalSnapPreference() {

            return SNAP_TO_START;

        }
    }
}
