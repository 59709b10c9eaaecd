/*
 * Event object holding one tag string, set at construction and replaceable through setTag.
 */
package io.dcloud.H5C4E29E6.event;

public class LoginEvent {

    private String Tag;

    public LoginEvent(String tag) {
        Tag = tag;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
