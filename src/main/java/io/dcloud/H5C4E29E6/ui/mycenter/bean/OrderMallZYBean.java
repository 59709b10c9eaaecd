/*
 * Holds one page of orders as nested holders. The response wraps a DataBean with paging ints and a
 * list of RecordsBean. Each record lists its items as OrderitemListBean, and each item may point
 * to a ProductBean carrying a merchant id and shop name. RecordsBean and both of its nested types
 * implement Serializable, so one record with its items and products can be written out as a single
 * object graph; OrderMallZYBean and DataBean are not serializable.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 畅享专区订单列表；RecordsBean 作为 extra "order" 传递
 */
public class OrderMallZYBean {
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
         * records is null until set, and the list reference is stored exactly as passed in.
         */
        private List<RecordsBean> records;
        /**
         * The paging ints default to 0 and none is computed from another, so pages is not derived
         * from total and size.
         */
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
         * Every field here is a String, an int or a List of OrderitemListBean. Serialization also
         * needs the runtime List class to be serializable, as ArrayList is; otherwise
         * NotSerializableException is thrown. No serialVersionUID is declared, so Java computes
         * one from the class structure. The writing and reading sides must see the same class
         * shape, or reading fails with InvalidClassException.
         */
        public static class RecordsBean implements Serializable {
            private String id;
            /**
             * merchantId and shopName also appear in each item's ProductBean. The two copies are
             * set separately, and nothing keeps them equal.
             */
            private String merchantId;
            private String shopName;
            /**
             * paypriceShow is a display string, not a number.
             */
            private String paypriceShow;
            private int orderStatus;
            private String addtime;
            /**
             * logisticCom and logisticNo are independent strings, so either may be null while the
             * other is set.
             */
            private String logisticCom;
            private String logisticNo;
            /**
             * orderitemList is null until set, so calling getOrderitemList().size() on a record
             * without items throws NullPointerException.
             */
            private List<OrderitemListBean> orderitemList;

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

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getPaypriceShow() {
                return paypriceShow;
            }

            public void setPaypriceShow(String paypriceShow) {
                this.paypriceShow = paypriceShow;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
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
             * One item line of an order. orderId is held as its own string and is not checked
             * against the id of the record that lists it.
             */
            public static class OrderitemListBean implements Serializable {
                private String id;
                private String orderId;
                private String productId;
                private String productName;
                private String productPicture;
                private String specName;
                /**
                 * priceShow is per-item display text and count is an int defaulting to 0. Nothing
                 * here multiplies them, so a line total, for example price 9.90 with count 3
                 * giving 29.70, must be computed by the caller after parsing priceShow.
                 */
                private String priceShow;
                private int count;
                /**
                 * product is null until set, so item.getProduct().getShopName() needs a null
                 * check.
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

                public String getSpecName() {
                    return specName;
                }

                public void setSpecName(String specName) {
                    this.specName = specName;
                }

                public String getPriceShow() {
                    return priceShow;
                }

                public void setPriceShow(String priceShow) {
                    this.priceShow = priceShow;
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
                 * Serializable so it can be written out as part of its item. A non-serializable
                 * class anywhere in this graph would make the whole record fail to serialize.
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
}
