package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * One target in the share pop: its icon and its name.
 */
public class ShareBean {
    /**
     * The icon as an Android resource id, not a URL or bitmap.
     */
    private int resourId;
    private String name;

    public ShareBean(int resourId, String name) {
        this.resourId = resourId;
        this.name = name;
    }

    public int getResourId() {
        return resourId;
    }

    public void setResourId(int resourId) {
        this.resourId = resourId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
