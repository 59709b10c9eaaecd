package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 黑名单变了，要重新加载
 */
public class RefreshBalckList {
}
