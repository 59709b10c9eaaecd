/*
 * Event that carries a single string, set in the constructor and changeable later through its
 * setter; the string may be null.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.event;

public class MyInfoEvent {
    public MyInfoEvent(String refreshNiceName) {
        this.refreshNiceName=refreshNiceName;
    }
    private String refreshNiceName;

    public String getRefreshNiceName() {
        return refreshNiceName;
    }

    public void setRefreshNiceName(String refreshNiceName) {
        this.refreshNiceName = refreshNiceName;
    }
}
