package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 通知事件
 */

public class NotificationEvent {
}
