/*
 * Holds the parsed response of the user's own review list. The response has a code and message,
 * plus a page with a total and a list of records. Each record is one review: the product it is
 * about, the text, pictures, reply, and the reviewer's head picture, name, level and time. All
 * members are plain fields with getters and setters, filled by name from the response keys, so
 * renaming a field changes which key it reads.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 我的评价 (products/product/score/pageListBySelf)
 */
public class CXPjBean {
    /**
     * Status code of the response; which values count as success is decided by the caller, not
     * here.
     */
    private int code;
    private String message;
    /**
     * Null until set, so callers must check it before reading total or records.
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
     * One page of reviews.
     */
    public static class DataBean {
        /**
         * The total is kept as a String, so paging code has to parse it before comparing it with a
         * record count.
         */
        private String total;
        /**
         * The reviews of this page in response order; null until set.
         */
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One review as returned. Its createLevel is an int here, while PJItemBean, which holds a
         * review being written, keeps createLevel as a String.
         */
        public static class RecordsBean {
            private String id;
            private String productId;
            private String productName;
            private String productPicture;
            private String content;
            /**
             * 评价图片, comma-separated URLs
             */
            private String picture;
            /**
             * Reply text attached to the review; null until set, and nothing here marks whether a
             * reply exists other than this value.
             */
            private String reply;
            private String createHeadUrl;
            private String createName;
            /**
             * An int, so an absent level reads as 0 rather than null.
             */
            private int createLevel;
            /**
             * Kept as the string received; no date parsing is done here.
             */
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPicture() {
                return productPicture;
            }

            public void setProductPicture(String productPicture) {
                this.productPicture = productPicture;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getCreateHeadUrl() {
                return createHeadUrl;
            }

            public void setCreateHeadUrl(String createHeadUrl) {
                this.createHeadUrl = createHeadUrl;
            }

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public int getCreateLevel() {
                return createLevel;
            }

            public void setCreateLevel(int createLevel) {
                this.createLevel = createLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
