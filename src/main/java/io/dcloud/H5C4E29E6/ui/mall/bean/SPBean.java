/*
 * Holds one page of self-run products. A status code and message wrap a DataBean carrying the
 * total count and a list of RecordsBean entries. Each record gives the product and merchant ids, a
 * picture string, name and title, shop name and address, display prices, commission values and a
 * sales count. The class only stores values; splitting the pictures, formatting prices and working
 * out pages are left to callers.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 自营商品列表 (products/product/getPageListForWeb)
 */
public class SPBean {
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
         * total is an int and defaults to 0 when absent, unlike the String total in
         * ProductDetailPjBean.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String id;
            /**
             * merchantId is a String id like the product's own id. The pic field below is one
             * string: "a.jpg,b.jpg".split(",") yields two entries, and a value with no comma
             * yields one.
             */
            private String merchantId;
            /**
             * comma-separated picture URLs
             */
            private String pic;
            private String name;
            private String title;
            private String shopName;
            private String address;
            /**
             * salePriceShow and priceShow are display Strings; any arithmetic on them needs
             * parsing first, and nothing here checks how the two relate.
             */
            private String salePriceShow;
            private String priceShow;
            /**
             * flCommission and flVipCommission are Strings stored as given, with no relation
             * between them enforced.
             */
            private String flCommission;
            private String flVipCommission;
            /**
             * saleNum is an int defaulting to 0, so a product whose count never arrived and one
             * with no sales look the same.
             */
            private int saleNum;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getSalePriceShow() {
                return salePriceShow;
            }

            public void setSalePriceShow(String salePriceShow) {
                this.salePriceShow = salePriceShow;
            }

            public String getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(String priceShow) {
                this.priceShow = priceShow;
            }

            public String getFlCommission() {
                return flCommission;
            }

            public void setFlCommission(String flCommission) {
                this.flCommission = flCommission;
            }

            public String getFlVipCommission() {
                return flVipCommission;
            }

            public void setFlVipCommission(String flVipCommission) {
                this.flVipCommission = flVipCommission;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }
        }
    }
}
