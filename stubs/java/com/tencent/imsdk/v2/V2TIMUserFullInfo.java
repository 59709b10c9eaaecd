// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2): a user's profile.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
