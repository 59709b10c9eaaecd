/*
 * Spaces the items of a staggered grid in two column groups: every item gets the full gap above it
 * and on its outer side, and a third of the gap on its inner side.
 */
package io.dcloud.H5C4E29E6.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流布局
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration{
    private int space = 0;
    private int pos;


    public RecyclerViewItemDecoration(int space){
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state
    ) {

        parent.getChildAdapterPosition(view);
        // The cast needs a StaggeredGridLayoutManager. With space 30, an even span gets left 30
        // and right 10 and an odd span gets left 10 and right 30, so neighbouring columns sit 20
        // apart.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();

        outRect.top = space;
        if (layoutParams.getSpanIndex() % 2 == 0) {
            outRect.left = space;
            outRect.right = space/3;
        } else {
            outRect.left = space/3;
            outRect.right = space;
        }

    }
}
