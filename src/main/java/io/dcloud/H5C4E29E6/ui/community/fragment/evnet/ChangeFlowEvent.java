package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 关注状态变了，关注列表要刷新
 */
public class ChangeFlowEvent {
}
