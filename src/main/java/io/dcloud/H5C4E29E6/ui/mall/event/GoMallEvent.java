/*
 * Carries no data; creating one needs no arguments and sets nothing.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 跳转商城
 */

public class GoMallEvent {
    public GoMallEvent() {

    }
}
