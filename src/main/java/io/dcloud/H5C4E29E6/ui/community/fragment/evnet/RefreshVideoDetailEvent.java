package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 视频动态有了新评论，详情要重新加载
 */
public class RefreshVideoDetailEvent {
}
