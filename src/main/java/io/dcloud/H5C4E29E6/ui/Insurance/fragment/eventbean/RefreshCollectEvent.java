/*
 * Fieldless marker; CollectFragment reloads its first page whenever one is posted, sticky
 * included.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.eventbean;

public class RefreshCollectEvent {
}
