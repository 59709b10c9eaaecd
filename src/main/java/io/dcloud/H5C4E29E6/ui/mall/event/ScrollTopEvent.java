/*
 * No fields are declared, so each instance is identical in content.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 返回顶部
 */

public class ScrollTopEvent {
    public ScrollTopEvent() {

    }
}
