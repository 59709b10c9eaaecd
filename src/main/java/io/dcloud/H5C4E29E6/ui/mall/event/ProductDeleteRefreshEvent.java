/*
 * Declares no fields, so instances carry information only through their type.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 商品删除后刷新
 */

public class ProductDeleteRefreshEvent {
    public ProductDeleteRefreshEvent() {

    }
}
