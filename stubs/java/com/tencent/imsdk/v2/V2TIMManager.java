// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): the SDK's entry point, working locally (no IM server).
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        // The profile is only kept in memory, and the callback runs at once.
        selfInfo = info;
        callback.onSuccess();
    }
}
