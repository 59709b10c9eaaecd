/*
 * Maps a paged response of nearby products: a status code, a message, and data wrapping a list of
 * product records. Each record carries an id, an image, a name, a title, a shop name, two price
 * strings and two commission strings. Because prices and commissions are strings, no arithmetic
 * happens here.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import java.util.List;

/**
 * 附近热销商品 (products/product/getPageListForVicinity, hotsale=1)
 */
public class NearBean {
    /**
     * code reads as 0 when it is missing, and message and data read as null.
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
         * records is null when the key is absent and empty when the server sends an empty array,
         * so callers can meet either case.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Unlike NearBomBean's records, these have no distance, business area or sales count.
         */
        public static class RecordsBean {
            private String id;
            /**
             * pic is one string for the image.
             */
            private String pic;
            /**
             * name and title are separate keys, and either can be null on its own.
             */
            private String name;
            private String title;
            private String shopName;
            /**
             * priceShow and salePriceShow are kept exactly as sent, so any currency sign or
             * formatting in the response is shown unchanged.
             */
            private String priceShow;
            private String salePriceShow;
            /**
             * flCommission and flVipCommission are two separate strings, and this class does not
             * choose between them.
             */
            private String flCommission;
            private String flVipCommission;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(String priceShow) {
                this.priceShow = priceShow;
            }

            public String getSalePriceShow() {
                return salePriceShow;
            }

            public void setSalePriceShow(String salePriceShow) {
                this.salePriceShow = salePriceShow;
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
        }
    }
}
