/*
 * Carries one reply's ids, author id, author nickname and text, plus whether the gesture was a
 * long press. One event type therefore serves both taps and long presses. Its id, parentId,
 * quoteId, sourceId, userId and content fields have the same names as those on PingLunBean's
 * ListBean.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.evnet;

/**
 * 点击或长按了一条二级评论 (回复)
 */
public class PingLunSecondEvent {
    private String creatNiceName;
    private String id;
    private String parentId;
    private String quoteId;
    private String sourceId;
    private String userId;
    private String content;
    /**
     * False by default, so an event whose sender never calls setLongClick reads as a plain tap.
     */
    private boolean longClick;

    public String getCreatNiceName() {
        return creatNiceName;
    }

    public void setCreatNiceName(String creatNiceName) {
        this.creatNiceName = creatNiceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLongClick() {
        return longClick;
    }

    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }
}
