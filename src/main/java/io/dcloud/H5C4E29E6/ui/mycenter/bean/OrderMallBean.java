/*
 * Holds one page of rebate orders: a code and a message wrap a DataBean whose records list holds
 * one RecordsBean per order, alongside the paging ints total, size, current and pages. Each record
 * keeps identifiers, a title and a picture, two int codes for order type and status, and money
 * amounts already formatted as strings. All values go in through setters and come out through
 * getters unchanged, and the list is kept by reference rather than copied.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 返利订单列表
 */
public class OrderMallBean {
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

    public static class DataBean {
        /**
         * records is null until set, so check it before iterating.
         */
        private List<RecordsBean> records;
        /**
         * The paging ints are independent and default to 0. With total 45 and size 20, the class
         * will not produce pages = 3 on its own.
         */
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
         * One order record. id and orderno are separate strings, and neither is checked for
         * uniqueness or format.
         */
        public static class RecordsBean {
            private String id;
            private String orderno;
            private String title;
            private String picture;
            /**
             * orderType and status are raw ints that read 0 when never set, and this class gives
             * no meaning to their values.
             */
            private int orderType;
            private int status;
            /**
             * payPriceShow and earnShow are display strings, so arithmetic such as summing
             * earnings over a page needs each value parsed first.
             */
            private String payPriceShow;
            private String earnShow;
            private String createTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderno() {
                return orderno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getPayPriceShow() {
                return payPriceShow;
            }

            public void setPayPriceShow(String payPriceShow) {
                this.payPriceShow = payPriceShow;
            }

            public String getEarnShow() {
                return earnShow;
            }

            public void setEarnShow(String earnShow) {
                this.earnShow = earnShow;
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
