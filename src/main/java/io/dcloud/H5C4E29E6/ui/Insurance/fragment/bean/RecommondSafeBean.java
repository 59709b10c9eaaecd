/*
 * Holds a response whose data object wraps a records list of insurance products. Each record
 * carries the product fields plus a select flag kept only on the client, which a list can toggle
 * while editing items. Nothing here is Parcelable.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import java.util.List;

/**
 * 保险产品列表(insurerProduct/getList),收藏的保险商品也是这个结构
 */
public class RecommondSafeBean {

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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * id : 产品id
             * name : 产品名称
             * introduction : 简介
             * companyName : 保险公司名称
             * showPrice : 价格
             * logo : 图片
             */

            private Integer id;
            /**
             * An Integer rather than a String as in the detail bean, so it may be null and
             * unboxing it then throws. Two ids must be compared with equals, not ==.
             */
            private String name;
            private String introduction;
            private String companyName;
            /**
             * The price is kept as a string, and no arithmetic is done on it here.
             */
            private String showPrice;
            private String logo;
            //本地的选中状态(收藏编辑)
            private boolean select;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getShowPrice() {
                return showPrice;
            }

            public void setShowPrice(String showPrice) {
                this.showPrice = showPrice;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            /**
             * A freshly built record starts with false. The flag is not among the response fields
             * and changes only through setSelect.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * Marks this record alone. Keeping several records selected means setting each one.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
