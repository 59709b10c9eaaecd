/*
 * Holds one goods-detail response: a status code, a message and a single DataBean with the item's
 * title, images, shop, prices, commissions, coupon and collected flag. Both classes implement
 * Serializable so the whole object can travel in an Intent extra.
 */
package io.dcloud.H5C4E29E6.ui.mall.newsbean;

import java.io.Serializable;
import java.util.List;

/**
 * 淘宝/京东/拼多多商品详情 (tbrebate/getItemInfo, jdrebate/getPromotionGoods, pddrebate/getGoodsDetail); passed as the extra "bean".
 */
public class GoodsPddYouBean implements Serializable {
    /**
     * When filled by Gson, keys missing from the JSON leave Java defaults: 0 for code and
     * couponMoney, false for isCollected, and null for strings, data and images.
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

    /**
     * DataBean must be Serializable as well: serializing the outer bean also writes this object,
     * and any member that is not serializable would make that throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String title;
        private String coverImage;
        /**
         * Serialization writes this list too, so its runtime List class has to be serializable, as
         * ArrayList is.
         */
        private List<String> images;
        private String shopName;
        /**
         * sales is text here but an int in JDBean.
         */
        private String sales;
        /**
         * Prices and commissions stay exactly the text the server sends; only couponMoney is
         * numeric, so any arithmetic on the others needs parsing first.
         */
        private String discountPrice;
        private String price;
        private String flCommission;
        private String flVipCommission;
        private double couponMoney;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String couponEndtime;
        /**
         * "1" 天猫
         */
        private String isTamll;
        private String materialId;
        /**
         * Gson matches the JSON key isCollected by this field name; the accessors isCollected and
         * setCollected play no part in parsing.
         */
        private boolean isCollected;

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

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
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

        public String getCouponEndtime() {
            return couponEndtime;
        }

        public void setCouponEndtime(String couponEndtime) {
            this.couponEndtime = couponEndtime;
        }

        public String getIsTamll() {
            return isTamll;
        }

        public void setIsTamll(String isTamll) {
            this.isTamll = isTamll;
        }

        public String getMaterialId() {
            return materialId;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public boolean isCollected() {
            return isCollected;
        }

        public void setCollected(boolean isCollected) {
            this.isCollected = isCollected;
        }
    }
}
