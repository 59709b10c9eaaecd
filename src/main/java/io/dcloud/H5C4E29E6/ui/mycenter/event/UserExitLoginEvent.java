/*
 * Event carrying one boolean flag, fixed by the constructor and changeable afterwards through
 * setLoginOut or directly within the package.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.event;

public class UserExitLoginEvent {
    public UserExitLoginEvent(boolean isLoginOut) {
        this.isLoginOut=isLoginOut;
    }
    boolean isLoginOut;

    public boolean isLoginOut() {
        return isLoginOut;
    }

    public void setLoginOut(boolean loginOut) {
        isLoginOut = loginOut;
    }
}
