/*
 * Holds a goods-list response: a status code, a message and a DataBean with a total and the list
 * of RecordsBean items. Each record carries what a list card shows: title, cover, shop, prices,
 * commissions, coupon amount, sales and the 天猫 flag.
 */
package io.dcloud.H5C4E29E6.ui.mall.newsbean;

import java.util.List;

/**
 * 淘宝/京东商品列表 (tbrebate/dgOptimusMaterial, dgMaterialOptional, jdrebate/getJingFen, getGoodsSearch)
 */
public class JDBean {
    /**
     * When filled by Gson, keys missing from the JSON keep Java defaults: 0 for numbers, and null
     * for strings, data and records.
     */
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
         * total is taken straight from the response; nothing here ties it to records.size().
         */
        private int total;
        /**
         * Null when the response has no records key, so check it before iterating.
         */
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
            private String title;
            private String coverImage;
            private String shopName;
            private String discountPrice;
            /**
             * Prices and commissions stay as server text; couponMoney is the only amount parsed to
             * a number.
             */
            private String price;
            private String flCommission;
            private String flVipCommission;
            /**
             * Reads 0.0 when the key is missing.
             */
            private double couponMoney;
            /**
             * sales is an int here while the detail and grid beans keep it as a String. Gson fills
             * an int from a JSON number or a numeric string, and a non-numeric value makes parsing
             * of the whole response fail.
             */
            private int sales;
            /**
             * "1" 天猫
             */
            private String isTamll;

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

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public double getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(double couponMoney) {
                this.couponMoney = couponMoney;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getIsTamll() {
                return isTamll;
            }

            public void setIsTamll(String isTamll) {
                this.isTamll = isTamll;
            }
        }
    }
}
