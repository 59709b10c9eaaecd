/*
 * Holds the shopping cart split into groups. data is a list of DataBean, each pairing one
 * MerchantBean with the ListBean lines for that merchant. Each line carries its own id, the
 * product id, a count, a sale status and a nested ProductBean with picture, name, display price
 * and commissions. The group and the line each have a checkBox flag that no other field or setter
 * here updates, so a caller can keep selection state on the same objects it displays and must keep
 * group and line flags in step itself.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.util.List;

/**
 * 购物车 (shoppingcarts/shoppingcart/getUserAll, getDetailBatch): the cart lines grouped by shop.
 */
public class ShoppingBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private MerchantBean merchant;
        private List<ListBean> list;
        /**
         * The group checkBox starts false; setting it changes none of the line flags in list, so
         * selecting a whole shop means setting each line as well.
         */
        private boolean checkBox;

        public MerchantBean getMerchant() {
            return merchant;
        }

        public void setMerchant(MerchantBean merchant) {
            this.merchant = merchant;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isCheckBox() {
            return checkBox;
        }

        public void setCheckBox(boolean checkBox) {
            this.checkBox = checkBox;
        }

        public static class MerchantBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ListBean {
            /**
             * id and productId are separate Strings: a line is named by id, and the product it
             * holds by productId.
             */
            private String id;
            private String productId;
            /**
             * count is the quantity as an int, 0 when absent; nothing here bounds it.
             */
            private int count;
            /**
             * 1 = on sale; other states go to the "cannot buy" list
             */
            private int productStatus;
            /**
             * product holds the display data for the item; it is null when absent, so guard reads
             * through it.
             */
            private ProductBean product;
            /**
             * The line checkBox also starts false and is independent of productStatus, so a line
             * that cannot be bought can still be marked unless the caller prevents it.
             */
            private boolean checkBox;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getProductStatus() {
                return productStatus;
            }

            public void setProductStatus(int productStatus) {
                this.productStatus = productStatus;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public boolean isCheckBox() {
                return checkBox;
            }

            public void setCheckBox(boolean checkBox) {
                this.checkBox = checkBox;
            }

            /**
             * ProductBean repeats merchantId besides the group's MerchantBean id, and no code here
             * checks that the two match.
             */
            public static class ProductBean {
                private String id;
                private String merchantId;
                private String pic;
                private String name;
                /**
                 * salePriceShow and both commission values are Strings and must be parsed before
                 * any sum across lines.
                 */
                private String salePriceShow;
                private String flCommission;
                private String flVipCommission;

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
}
