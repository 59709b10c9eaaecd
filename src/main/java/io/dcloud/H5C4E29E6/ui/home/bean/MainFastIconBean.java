/*
 * An immutable pair of a drawable resource id and a label, both fixed at construction, with no
 * setters.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

/**
 * 首页快捷入口: 图标资源 id 和名称
 */
public class MainFastIconBean {
    private int iconId;
    private String name;

    public MainFastIconBean(int iconId, String name) {
        this.iconId = iconId;
        this.name = name;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }
}
