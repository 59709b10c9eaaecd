/*
 * Stateless class; its empty public constructor takes no arguments and sets nothing.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 跳转购物车
 */

public class GoShopCarEvent {
    public GoShopCarEvent() {

    }
}
