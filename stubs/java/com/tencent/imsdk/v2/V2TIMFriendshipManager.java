// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): friends and blacklist, kept in memory for this process
// (there is no IM server here).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMFriendshipManager {
    private final Set<String> friends = new LinkedHashSet<>();
    private final Set<String> blackList = new LinkedHashSet<>();

    public synchronized void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // The friend is added at once in memory, with no request sent to the IM server or answer
        // needed from the other user, unlike the SDK.
        boolean added = friends.add(application.userID);
        callback.onSuccess(added ? new V2TIMFriendOperationResult(application.userID, 0, "OK")
                : new V2TIMFriendOperationResult(application.userID, 30001, "Err_SNS_FriendAdd_Friend_Exist"));
    }

    public synchronized void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            blackList.add(id);
            results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
        }
        callback.onSuccess(results);
    }

    public synchronized void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            blackList.remove(id);
            results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
        }
        callback.onSuccess(results);
    }
}
