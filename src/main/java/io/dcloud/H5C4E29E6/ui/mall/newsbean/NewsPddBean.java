/*
 * Holds one page of category goods in the same code, message, data and records shape as JDBeanTwo,
 * with records that implement MultiItemEntity. Besides goods rows, a record can stand for the
 * sub-category row; it then carries seconddatas, a list of MallListBean.DataBean, the same type
 * FragMall builds its first-level tabs from.
 */
package io.dcloud.H5C4E29E6.ui.mall.newsbean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.dcloud.H5C4E29E6.ui.mall.bean.MallListBean;
import java.util.List;

/**
 * 分类商品 (pddrebate/getGoodsSearch) for the multi-type grid of a category tab.
 */
public class NewsPddBean {
    /**
     * When filled by Gson, keys missing from the JSON keep Java defaults: 0 for numbers, and null
     * for strings and lists.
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
         * Taken straight from the response; nothing here ties it to records.size().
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

        /**
         * One record type serves all three row kinds: a type-3 row needs only itemType and
         * seconddatas, and a goods row uses the remaining fields.
         */
        public static class RecordsBean implements MultiItemEntity {
            private String id;
            private String title;
            private String coverImage;
            private String shopName;
            private String discountPrice;
            private String price;
            private String flCommission;
            private String flVipCommission;
            /**
             * Reads 0.0 when the key is missing; the other amounts stay as server text.
             */
            private double couponMoney;
            /**
             * Text, so a JSON number or a string both parse into it.
             */
            private String sales;
            /**
             * 1 wide first card, 2 grid card, 3 the sub-category row
             */
            private int itemType;
            /**
             * the sub-categories a type-3 row shows
             */
            private List<MallListBean.DataBean> seconddatas;
            /**
             * The sub-category list of a type-3 row; the same value getSeconddatas returns.
             */
            public void setMallListBeans(List<MallListBean.DataBean> mallListBeans) {
                this.seconddatas = mallListBeans;
            }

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

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            /**
             * Read by the multi-type adapter to choose a layout; a record whose type was never set
             * stays 0, which is none of the three kinds listed on the field.
             */
            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public List<MallListBean.DataBean> getSeconddatas() {
                return seconddatas;
            }

            /**
             * Writes the same field as setMallListBeans, so whichever of the two runs last decides
             * the list.
             */
            public void setSeconddatas(List<MallListBean.DataBean> seconddatas) {
                this.seconddatas = seconddatas;
            }
        }
    }
}
