/*
 * Holds the response for one goods item's detail: code, message and a data object with shop link,
 * pictures, names, sale count, prices, commissions, shop display data, inventory and a collected
 * flag. Because the class is also written as Gson into an extra, every field here is part of that
 * payload, and adding or renaming one changes what the receiving screen reads.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

/**
 * 自营商品详情 (products/product/getById); also sent as Gson in the extra "productdetail".
 */
public class DetailsBean {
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
        private String id;
        /**
         * Id of the shop the goods belong to.
         */
        private String merchantId;
        /**
         * comma-separated picture URLs
         */
        private String pic;
        private String name;
        private String title;
        /**
         * An int, so a missing value reads as 0.
         */
        private int saleNum;
        /**
         * Prices are strings; the adapters pass such price strings through Tools.getNumber before
         * showing them.
         */
        private String salePriceShow;
        private String priceShow;
        /**
         * Both commissions are kept; the cart row chooses one of them by the stored level, while
         * the special-area row shows both.
         */
        private String flCommission;
        private String flVipCommission;
        private String shopName;
        private String shopPicUrl;
        /**
         * Stock count as an int; an absent value reads as 0.
         */
        private int inventory;
        /**
         * Gson matches by field name, so the JSON key is isCollected even though the setter is
         * named setCollected.
         */
        private boolean isCollected;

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

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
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

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopPicUrl() {
            return shopPicUrl;
        }

        public void setShopPicUrl(String shopPicUrl) {
            this.shopPicUrl = shopPicUrl;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public boolean isCollected() {
            return isCollected;
        }

        /**
         * The parameter shares the field's name, so this.isCollected is required to write the
         * field rather than the parameter.
         */
        public void setCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }
    }
}
