/*
 * Carries a list of image addresses; FragMall keeps this list reference itself, not a copy.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

import java.util.List;

/**
 * 商城优选顶部轮播图地址
 */

public class PathEvent {
    private List<String> path;

    public PathEvent(List<String> path) {
        this.path = path;
    }

    public List<String> getPath() {
        return path;
    }
}
