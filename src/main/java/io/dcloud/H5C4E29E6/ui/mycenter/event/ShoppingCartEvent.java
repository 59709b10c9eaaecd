/*
 * Carries no data; its type alone distinguishes it from other events.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.event;

public class ShoppingCartEvent {
}
