/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package io.dcloud.H5C4E29E6.event;

public class OrderThridPlaceEvent {
}
