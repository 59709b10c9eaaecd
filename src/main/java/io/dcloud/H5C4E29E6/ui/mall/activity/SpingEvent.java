/*
 * Has no fields, so receivers learn only that it was posted.
 */
package io.dcloud.H5C4E29E6.ui.mall.activity;

/**
 * 购物车选中商品变化
 */

public class SpingEvent {

    public SpingEvent() {
    }
}
