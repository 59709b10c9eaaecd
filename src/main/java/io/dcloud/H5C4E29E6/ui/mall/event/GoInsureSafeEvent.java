/*
 * Field-less class whose public no-argument constructor does nothing beyond creating the object.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 跳保价险页
 */

public class GoInsureSafeEvent {
    public GoInsureSafeEvent() {

    }
}
