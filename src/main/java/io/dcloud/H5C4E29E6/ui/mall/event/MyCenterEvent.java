/*
 * Empty class with one explicit no-argument constructor and no state.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 跳转-我的-个人中心
 */

public class MyCenterEvent {
    public MyCenterEvent() {

    }
}
