/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 购物车-选择后刷新
 */

public class CarSelectRefreshEvent {
    public CarSelectRefreshEvent() {

    }
}
