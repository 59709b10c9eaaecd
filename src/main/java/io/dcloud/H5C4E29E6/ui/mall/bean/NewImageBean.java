package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * One picture of a goods page gallery.
 */
public class NewImageBean {
    /**
     * url is held exactly as set; nothing here checks it for null.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
