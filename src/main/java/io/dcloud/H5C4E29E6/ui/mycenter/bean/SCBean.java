/*
 * Holds one favourites response: code, message and a data page of saved products with paging
 * counters. Its shape matches the browsing-history holder, except that each record adds keepId and
 * a select flag, drops priceShow, description and coupon, and types productStatus as an int. Only
 * getters and setters exist, so unset objects stay null and unset numbers stay 0. Callers reach
 * records through getData().getRecords() and must guard both steps against null.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 收藏的商品
 */
public class SCBean {
    private int code;
    private String message;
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
     * Paging counters are kept exactly as given; nothing links pages to total and size.
     */
    public static class DataBean {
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
         * One saved product. Its price and earning fields are display strings, not numbers.
         */
        public static class RecordsBean {
            private String id;
            /**
             * Held beside id as a separate string; this class never relates the two.
             */
            private String keepId;
            private String productId;
            private int source;
            private String picture;
            private String title;
            /**
             * An int here, so a missing value reads as 0 rather than null.
             */
            private int productStatus;
            private String discountPriceShow;
            private String earnShow;
            private String vipEarnShow;
            /**
             * Mutable flag that defaults to false. Only the setter changes it, so it keeps
             * whatever value was last set on this object.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getKeepId() {
                return keepId;
            }

            public void setKeepId(String keepId) {
                this.keepId = keepId;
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

            public int getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }

            public String getDiscountPriceShow() {
                return discountPriceShow;
            }

            public void setDiscountPriceShow(String discountPriceShow) {
                this.discountPriceShow = discountPriceShow;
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

            /**
             * Follows the is-prefixed boolean getter form, unlike the get-prefixed getters around
             * it.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
