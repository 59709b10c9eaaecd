/*
 * Models a comment-list response in three nested levels: the wrapper with code and message, a data
 * object holding records, and per record a first-floor comment that carries its own list of
 * replies. Comments and replies share author fields (userId, nickName, headUrl), the text, a time
 * string and a pair of like fields. Replies point back to comments and to each other through
 * parentId, quoteId and sourceId. ListBean also has a toString that prints most of its fields.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 动态的评论列表 (comment/getPageListForWeb)
 */
public class PingLunBean {
    private int code;
    private String message;
    /**
     * Null if the response carries no data object. The records are reached only through it, so
     * callers check it first.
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
         * The first-floor comments of the requested page. The list is returned by reference, so
         * adding or removing through getRecords changes this bean's own list.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * A first-floor comment; liked is 1 when I liked it.
         */
        public static class RecordsBean {
            private String id;
            private String userId;
            private String nickName;
            private String headUrl;
            private String content;
            /**
             * A plain String. Any display format or parsing is done by callers.
             */
            private String addTime;
            /**
             * A first-floor comment carries a quoteId too. This class gives that value no special
             * handling.
             */
            private String quoteId;
            /**
             * likeCount is the total for the comment, while liked only holds the current user's
             * state. A local like toggle has to change both to stay consistent, e.g. likeCount 4
             * with liked 0 becomes 5 with liked 1.
             */
            private int likeCount;
            private int liked;
            /**
             * The replies under this comment, as ListBean rows. The field is null when the
             * response has none, so check it before reading its size or iterating.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getQuoteId() {
                return quoteId;
            }

            public void setQuoteId(String quoteId) {
                this.quoteId = quoteId;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getLiked() {
                return liked;
            }

            public void setLiked(int liked) {
                this.liked = liked;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * A reply under a first-floor comment; quoteId "0" answers the comment itself, otherwise
             * the reply that quoteNickName wrote.
             */
            public static class ListBean {
                /**
                 * This reply's own id. A later reply that answers this one can hold the same value
                 * in its quoteId.
                 */
                private String id;
                private String parentId;
                /**
                 * A String, so the "0" case has to be tested with equals("0"), not ==, which
                 * compares references.
                 */
                private String quoteId;
                private String sourceId;
                private String userId;
                private String nickName;
                private String headUrl;
                private String content;
                /**
                 * Only used when quoteId is not "0". A reply aimed at the first-floor comment
                 * itself has no quoted reply to name.
                 */
                private String quoteNickName;
                private String addTime;
                /**
                 * Same pair as on RecordsBean: likeCount is the total, and liked is the current
                 * user's int flag. Both start at 0 when unset.
                 */
                private int likeCount;
                private int liked;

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

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getHeadUrl() {
                    return headUrl;
                }

                public void setHeadUrl(String headUrl) {
                    this.headUrl = headUrl;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getQuoteNickName() {
                    return quoteNickName;
                }

                public void setQuoteNickName(String quoteNickName) {
                    this.quoteNickName = quoteNickName;
                }

                public String getAddTime() {
                    return addTime;
                }

                public void setAddTime(String addTime) {
                    this.addTime = addTime;
                }

                public int getLikeCount() {
                    return likeCount;
                }

                public void setLikeCount(int likeCount) {
                    this.likeCount = likeCount;
                }

                public int getLiked() {
                    return liked;
                }

                public void setLiked(int liked) {
                    this.liked = liked;
                }

                /**
                 * Prints id, parentId, quoteId, sourceId, userId, nickName, content, likeCount and
                 * liked. It leaves out headUrl, quoteNickName and addTime. A null string field
                 * prints as the word null inside the quotes, e.g. id='null'.
                 */
                @Override
                public String toString() {
                    return "ListBean{" +
                            "id='" + id + '\'' +
                            ", parentId='" + parentId + '\'' +
                            ", quoteId='" + quoteId + '\'' +
                            ", sourceId='" + sourceId + '\'' +
                            ", userId='" + userId + '\'' +
                            ", nickName='" + nickName + '\'' +
                            ", content='" + content + '\'' +
                            ", likeCount=" + likeCount +
                            ", liked=" + liked +
                            '}';
                }
            }
        }
    }
}
