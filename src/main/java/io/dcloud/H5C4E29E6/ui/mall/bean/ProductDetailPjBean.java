/*
 * Carries one page of reviews for a product. A status code and message wrap a DataBean that holds
 * the total and the review records, and each record's type is CXPjBean's nested record class.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 商品评价 (products/product/score/pageListByProduct)
 */
public class ProductDetailPjBean {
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
         * The total arrives as a String, not an int as in SPBean, so parse it before counting
         * pages.
         */
        private String total;
        private List<CXPjBean.DataBean.RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CXPjBean.DataBean.RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<CXPjBean.DataBean.RecordsBean> records) {
            this.records = records;
        }
    }
}
