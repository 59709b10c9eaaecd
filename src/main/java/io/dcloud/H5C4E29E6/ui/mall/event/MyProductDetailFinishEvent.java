/*
 * Stateless type; instances hold no data and need no arguments.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 我的详情结束
 */

public class MyProductDetailFinishEvent {
    public MyProductDetailFinishEvent() {

    }
}
