/*
 * Contains no state; its public constructor takes no arguments and does nothing.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 扫码
 */

public class ScanCodeEvent {
    public ScanCodeEvent() {

    }
}
