/*
 * Holds two strings that are set once in the constructor; with no setters, subscribers read them
 * exactly as passed, null included.
 */
package io.dcloud.H5C4E29E6.ui.mall.event;

/**
 * 搜索结果排序点击：点击的排序项和排序方式
 */

public class SearChClickEvent {
    private String clickInfo;
    private String sortType;

    public SearChClickEvent(String clickInfo, String sortType) {
        this.clickInfo = clickInfo;
        this.sortType = sortType;
    }

    public String getClickInfo() {
        return clickInfo;
    }

    public String getSortType() {
        return sortType;
    }
}
