/*
 * Holds one chosen entry: a tag flag, an untyped url and a picture flag, all set together by the
 * constructor in that order.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 选择的一张图片（路径，或视频的缩略图 Bitmap）；url 为 "tempPicture" 时是添加按钮
 */
public class FeedbackChooseImageBean {
    public FeedbackChooseImageBean(boolean tag, Object url, boolean picture) {
        this.tag = tag;
        this.url = url;
        this.picture = picture;
    }

    private boolean tag;
    /**
     * Typed as Object, so callers must test its runtime type before casting it.
     */
    private Object url;
    private boolean picture;

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public boolean isPicture() {
        return picture;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }
}
