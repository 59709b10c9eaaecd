/*
 * Holds nothing; the explicit constructor is empty and takes no arguments.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 向上滚动
 */

public class ScrollUpEvent {
    public ScrollUpEvent() {

    }
}
