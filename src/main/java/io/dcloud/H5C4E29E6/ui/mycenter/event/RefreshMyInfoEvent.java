/*
 * Marker type with no fields or methods; only the class identifies it.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.event;

public class RefreshMyInfoEvent {
}
