/*
 * Holds the full detail of one self-run order. A status code and message wrap a DataBean with the
 * receiver's contact, price figures, payment method, time, status, logistics and the list of
 * ordered lines. Each OrderitemListBean line names its product and picture, price and count, and
 * holds a small ProductBean with the merchant id and shop name. DataBean and both nested types
 * implement Serializable, while the outer response wrapper does not.
 */
package io.dcloud.H5C4E29E6.ui.mall.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 自营订单详情 (orders/order/getByDetail); DataBean goes in the extra "order", an order line in "bean".
 */
public class ZYOrderDetailsBean {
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
     * Java serialization walks every field, so each nested type must also be Serializable, or a
     * NotSerializableException is thrown when the order is written.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * nickName sits beside the receiver fields; receiver name, phone and address are three
         * separate Strings with lower-case names, so any name-based mapping must match that
         * spelling.
         */
        private String nickName;
        private String receivername;
        private String receiverphone;
        private String receiveraddress;
        /**
         * The money fields ending in Show are Strings, so they display as given and must be parsed
         * before any arithmetic.
         */
        private String orderpriceShow;
        private String paypriceShow;
        private String promotionAmountShow;
        /**
         * paymentMethod is a String, unlike the int orderStatus, so its values are compared as
         * text.
         */
        private String paymentMethod;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        private String addtime;
        /**
         * 1 待付款, 2 待发货, 3 待收货, 4 待评价, 5 已完成, 6 已关闭
         */
        private int orderStatus;
        /**
         * logisticCom and logisticNo are null when absent, so check both before using them.
         */
        private String logisticCom;
        private String logisticNo;
        /**
         * orderitemList is null when absent, and the List's runtime class must itself be
         * serializable for DataBean to serialize.
         */
        private List<OrderitemListBean> orderitemList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getReceivername() {
            return receivername;
        }

        public void setReceivername(String receivername) {
            this.receivername = receivername;
        }

        public String getReceiverphone() {
            return receiverphone;
        }

        public void setReceiverphone(String receiverphone) {
            this.receiverphone = receiverphone;
        }

        public String getReceiveraddress() {
            return receiveraddress;
        }

        public void setReceiveraddress(String receiveraddress) {
            this.receiveraddress = receiveraddress;
        }

        public String getOrderpriceShow() {
            return orderpriceShow;
        }

        public void setOrderpriceShow(String orderpriceShow) {
            this.orderpriceShow = orderpriceShow;
        }

        public String getPaypriceShow() {
            return paypriceShow;
        }

        public void setPaypriceShow(String paypriceShow) {
            this.paypriceShow = paypriceShow;
        }

        public String getPromotionAmountShow() {
            return promotionAmountShow;
        }

        public void setPromotionAmountShow(String promotionAmountShow) {
            this.promotionAmountShow = promotionAmountShow;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getLogisticCom() {
            return logisticCom;
        }

        public void setLogisticCom(String logisticCom) {
            this.logisticCom = logisticCom;
        }

        public String getLogisticNo() {
            return logisticNo;
        }

        public void setLogisticNo(String logisticNo) {
            this.logisticNo = logisticNo;
        }

        public List<OrderitemListBean> getOrderitemList() {
            return orderitemList;
        }

        public void setOrderitemList(List<OrderitemListBean> orderitemList) {
            this.orderitemList = orderitemList;
        }

        /**
         * One order line. It is Serializable on its own, so a single line can be stored without
         * its parent order.
         */
        public static class OrderitemListBean implements Serializable {
            private String id;
            private String orderId;
            private String productId;
            private String productName;
            /**
             * comma-separated picture URLs
             */
            private String productPicture;
            /**
             * productPriceShow is a display String. A line amount, if needed, is the parsed price
             * times count: "19.90" with count 2 gives 39.80; count is 0 when absent.
             */
            private String productPriceShow;
            private int count;
            /**
             * product may be null; it supplies the merchantId and shopName a line alone lacks, so
             * guard reads through it.
             */
            private ProductBean product;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPicture() {
                return productPicture;
            }

            public void setProductPicture(String productPicture) {
                this.productPicture = productPicture;
            }

            public String getProductPriceShow() {
                return productPriceShow;
            }

            public void setProductPriceShow(String productPriceShow) {
                this.productPriceShow = productPriceShow;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            /**
             * ProductBean keeps only merchantId and shopName, and it must stay Serializable
             * because OrderitemListBean serializes it as a field.
             */
            public static class ProductBean implements Serializable {
                private String merchantId;
                private String shopName;

                public String getMerchantId() {
                    return merchantId;
                }

                public void setMerchantId(String merchantId) {
                    this.merchantId = merchantId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }
            }
        }
    }
}
