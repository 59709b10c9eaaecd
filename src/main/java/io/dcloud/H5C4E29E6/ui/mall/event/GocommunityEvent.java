/*
 * No fields exist, so every instance is interchangeable with any other.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 切换社群
 */

public class GocommunityEvent {
    public GocommunityEvent() {

    }
}
