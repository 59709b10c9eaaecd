/*
 * Carries one string; FragMall treats "Bom" as scrolled away and any other value as top.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 商城优选滑动位置："Top" 回到顶部，"Bom" 离开顶部
 */

public class OptimizationEvent {
    private String type;

    public OptimizationEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
