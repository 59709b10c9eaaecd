/*
 * Holds the full detail of a single post. The envelope's data is one object, not a list, and it
 * combines the post's text, media, author, type, topic and place with counters and the viewer's
 * like and follow flags. Every member only reads or writes a field. Nothing here splits resource,
 * checks it against resourceType, or keeps likeNum in step with isLike, so a caller that toggles a
 * like must update both fields itself.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 动态详情 (post/detail), for picture and video posts
 */
public class CommunityPicturePLDetailBean {
    private int code;
    private String message;
    /**
     * Null until set, and every detail read goes through getData(), so check it first.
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

    /**
     * resource is the comma-separated list of the post's pictures, or the video URL.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String content;
        private String mainPicture;
        /**
         * Read resourceType before interpreting this field, and check it for null before
         * splitting. Splitting a picture list on commas gives one entry per picture; for example,
         * "a,b,c" gives 3 entries.
         */
        private String resource;
        /**
         * Defaults to 0 when never set, which is then read the same as an explicit 0.
         */
        private int resourceType;
        private String createId;
        private String createName;
        private String createHead;
        /**
         * Raw text from the response; it is not parsed here.
         */
        private String createTime;
        private String typeName;
        private String topicName;
        private String place;
        /**
         * Plain counts. Nothing here changes them when isLike or the comments change, so a screen
         * that updates in place must adjust them itself.
         */
        private int likeNum;
        private int commentNum;
        /**
         * Both flags default to false when missing. The accessors are isIsLike and isIsFollow, so
         * JavaBeans naming gives the property names isLike and isFollow.
         */
        private boolean isLike;
        private boolean isFollow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMainPicture() {
            return mainPicture;
        }

        public void setMainPicture(String mainPicture) {
            this.mainPicture = mainPicture;
        }

        public String getResource() {
            return resource;
        }

        public void setResource(String resource) {
            this.resource = resource;
        }

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isIsFollow() {
            return isFollow;
        }

        public void setIsFollow(boolean isFollow) {
            this.isFollow = isFollow;
        }
    }
}
