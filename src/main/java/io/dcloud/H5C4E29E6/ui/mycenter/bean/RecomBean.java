/*
 * Holds one browsing-history response: an envelope of code, message and data, where data is one
 * page of product records plus paging counters. Every field is a plain value with a getter and
 * setter and no checks, so whatever fills it decides the content. Fields never set stay null for
 * objects and 0 for ints. RecordsBean sits two levels down and is reached through
 * getData().getRecords(), so a caller must test both data and records for null before walking the
 * list.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 浏览历史
 */
public class RecomBean {
    /**
     * Status value passed through as received; nothing in this class interprets it.
     */
    private int code;
    private String message;
    /**
     * Null when the response carries no data, in which case getData().getRecords() throws a
     * NullPointerException.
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
     * One page of the history list. The four int counters are stored as given, and nothing here
     * checks that pages, size, current and total agree with each other or with the record count.
     */
    public static class DataBean {
        /**
         * Null when absent, rather than an empty list.
         */
        private List<RecordsBean> records;
        private int total;
        private int size;
        private int current;
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One viewed product. Every price and earning field ends in Show and is held as display
         * text, so no arithmetic is done on it.
         */
        public static class RecordsBean {
            private String id;
            private String productId;
            /**
             * Kept as a raw int; no mapping to a platform is done here.
             */
            private int source;
            private String picture;
            private String title;
            /**
             * A String here, while the favourites record in SCBean holds a field of the same name
             * as an int. The two record types therefore cannot share parsing or comparison code
             * for this field.
             */
            private String productStatus;
            private String description;
            private String discountPriceShow;
            private String priceShow;
            private String earnShow;
            private String vipEarnShow;
            /**
             * Plain text with no parsing; null when absent.
             */
            private String coupon;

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

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(String productStatus) {
                this.productStatus = productStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDiscountPriceShow() {
                return discountPriceShow;
            }

            public void setDiscountPriceShow(String discountPriceShow) {
                this.discountPriceShow = discountPriceShow;
            }

            public String getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(String priceShow) {
                this.priceShow = priceShow;
            }

            public String getEarnShow() {
                return earnShow;
            }

            public void setEarnShow(String earnShow) {
                this.earnShow = earnShow;
            }

            public String getVipEarnShow() {
                return vipEarnShow;
            }

            public void setVipEarnShow(String vipEarnShow) {
                this.vipEarnShow = vipEarnShow;
            }

            public String getCoupon() {
                return coupon;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
            }
        }
    }
}
