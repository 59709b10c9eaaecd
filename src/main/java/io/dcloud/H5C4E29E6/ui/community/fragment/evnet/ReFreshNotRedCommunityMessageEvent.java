package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 消息已读，消息中心的红点要刷新
 */
public class ReFreshNotRedCommunityMessageEvent {
}
