// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): a friend request.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    final String userID;
    private String addWording;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
