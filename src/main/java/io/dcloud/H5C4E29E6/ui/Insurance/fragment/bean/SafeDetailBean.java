/*
 * Holds a response for one insurance product, whose data object carries the product's text fields,
 * three HTML fragments and a collected flag. It only stores values; rendering the HTML and acting
 * on the flag are left to callers.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

/**
 * 保险产品详情(insurerProduct/getById)
 */
public class SafeDetailBean {

    private int code;
    private String message;
    /**
     * A single object, not a list, and null when the response has none.
     */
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
         * id : 产品id
         * name : 产品名称
         * introduction : 简介
         * logo : 图片
         * companyName : 保险公司名称
         * showPrice : 价格
         * simpleGuarantee : 保障简介(html)
         * guarantee : 保障详情(html)
         * claimProcess : 理赔服务流程(html)
         * collect : 是否已收藏
         */

        private String id;
        private String name;
        private String introduction;
        private String logo;
        private String companyName;
        private String showPrice;
        /**
         * These HTML strings are stored as given, with no parsing or escaping here.
         */
        private String simpleGuarantee;
        private String guarantee;
        private String claimProcess;
        /**
         * Primitive, so it is false when never set, which reads the same as not collected.
         */
        private boolean collect;

        /**
         * A String here while the product list record uses an Integer, so passing an id between
         * the two needs a conversion.
         */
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

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public String getSimpleGuarantee() {
            return simpleGuarantee;
        }

        public void setSimpleGuarantee(String simpleGuarantee) {
            this.simpleGuarantee = simpleGuarantee;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getClaimProcess() {
            return claimProcess;
        }

        public void setClaimProcess(String claimProcess) {
            this.claimProcess = claimProcess;
        }

        public boolean isCollect() {
            return collect;
        }

        /**
         * Changes only this object; nothing here sends the change anywhere.
         */
        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }
}
