/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean;

public class InputEvent {
}
