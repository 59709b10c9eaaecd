/*
 * Immutable once built: both ints are set in the constructor and only read through getters.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 详情页点了喜欢：新的喜欢数和该动态在列表中的位置
 */
public class RefreshPingLunEvent {
    private int likeNumber;
    /**
     * An index into the receiver's list, so it should be checked against that list's current size.
     */
    private int postion;

    public RefreshPingLunEvent(int likeNumber, int postion) {
        this.likeNumber = likeNumber;
        this.postion = postion;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public int getPostion() {
        return postion;
    }
}
