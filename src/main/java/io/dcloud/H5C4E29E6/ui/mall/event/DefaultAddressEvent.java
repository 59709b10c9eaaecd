/*
 * Holds no state; instances differ from other events only by type.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 默认地址
 */

public class DefaultAddressEvent {
    public DefaultAddressEvent() {

    }
}
