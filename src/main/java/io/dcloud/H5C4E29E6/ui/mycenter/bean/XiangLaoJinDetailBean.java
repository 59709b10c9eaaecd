/*
 * Holds one page of the fund detail list: code, message and data, where data has records plus
 * paging counters. Each record is an entry with a title, a source int, an amount as display text
 * and an update time as text. Only getters and setters exist, so missing objects are null and
 * missing ints are 0.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 享老金明细
 */
public class XiangLaoJinDetailBean {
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
     * Same paging layout as the history and favourites holders; the counters are not
     * cross-checked.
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
         * One detail entry. Nothing here sorts entries or sums amounts.
         */
        public static class RecordsBean {
            private String id;
            private String title;
            /**
             * Raw int with no mapping in this class; 0 when absent.
             */
            private int source;
            /**
             * Display text, so totals cannot be computed from it without parsing.
             */
            private String moneyShow;
            /**
             * Text kept as received, with no date parsing.
             */
            private String updateTime;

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

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getMoneyShow() {
                return moneyShow;
            }

            public void setMoneyShow(String moneyShow) {
                this.moneyShow = moneyShow;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
