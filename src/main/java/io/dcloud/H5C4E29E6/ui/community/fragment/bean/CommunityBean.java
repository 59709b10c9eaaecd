/*
 * Holds one page of community post cards as a three-level tree. The outer object carries a status
 * code and message, data wraps the records list, and each record describes one card. Every method
 * only reads or writes its own field, so nothing here checks or defaults a value. A field that was
 * never set stays at Java's default of 0, false or null, and callers must tell those defaults
 * apart from real values.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 社区动态列表 (post/pageList, selfList, likeList)
 */
public class CommunityBean {
    /**
     * Stays 0 if never set; nothing here compares it with any success value, so that check is left
     * to the caller.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so getData().getRecords() needs a null check at both steps.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * May be null or empty. The getter hands back this same list reference, so changes a
         * caller makes to it show up in this object too.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One post card. resourceType 1 is a video, 0 pictures; pictureWidth/pictureHigh are the size
         * of mainPicture and may be missing.
         */
        public static class RecordsBean {
            private String id;
            private String createId;
            private int resourceType;
            /**
             * Kept as text, so sizing a card means parsing both values and guarding against null
             * or non-numeric input. For example, width "720" and high "1280" give a
             * height-to-width ratio of 1280 / 720 ≈ 1.78.
             */
            private String pictureWidth;
            private String pictureHigh;
            private String mainPicture;
            private String title;
            private String createName;
            private String createHead;
            /**
             * Both counts default to 0 when never set, which reads the same as a real zero.
             */
            private int likeNum;
            private int readNum;
            private boolean isLike;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public String getPictureWidth() {
                return pictureWidth;
            }

            public void setPictureWidth(String pictureWidth) {
                this.pictureWidth = pictureWidth;
            }

            public String getPictureHigh() {
                return pictureHigh;
            }

            public void setPictureHigh(String pictureHigh) {
                this.pictureHigh = pictureHigh;
            }

            public String getMainPicture() {
                return mainPicture;
            }

            public void setMainPicture(String mainPicture) {
                this.mainPicture = mainPicture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public String getCreateHead() {
                return createHead;
            }

            public void setCreateHead(String createHead) {
                this.createHead = createHead;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            /**
             * The getter is named isIsLike rather than isLike, so by JavaBeans naming the property
             * reads as isLike, the same as the field name.
             */
            public boolean isIsLike() {
                return isLike;
            }

            public void setIsLike(boolean isLike) {
                this.isLike = isLike;
            }
        }
    }
}
