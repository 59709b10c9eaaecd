/*
 * Has no fields or methods beyond an empty public constructor.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 跳转我的页面
 */

public class MyEvent {
    public MyEvent() {

    }
}
