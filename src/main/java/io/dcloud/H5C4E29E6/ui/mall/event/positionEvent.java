/*
 * Carries a banner index; FragMall wraps any int, negatives included, into its image list's range.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 商城优选轮播图当前位置
 */

public class positionEvent {
    private int position;

    public positionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
