package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 动态有增删，社区列表要从第一页重新加载
 */
public class DeletDongTaiEvent {
}
