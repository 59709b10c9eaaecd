/*
 * Holds one policy-detail response as plain getters and setters: a result code and message
 * wrapping a DataBean, which nests an InsurerProductBean with the product's HTML texts. Nothing
 * here checks, converts or defaults values, so whatever fills the object decides what the screens
 * read. A value that is never set stays null for String and object fields and 0 for int ones.
 * Readers go from getData() down to getInsurerProduct(), and each level may be null, so each step
 * needs its own null check.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

/**
 * 保单详情(insurerOrder/getById)
 */
public class SafeOrderDetailBean {

    /**
     * Result code of the request. As an int it reads 0 when never set, so an unfilled bean cannot
     * be told apart from one carrying code 0.
     */
    private int code;
    /**
     * Text sent along with the code, kept exactly as given.
     */
    private String message;
    /**
     * The policy itself; null until setData is called.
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

    /**
     * One policy with its parties and product. All identifiers, times and the price stay strings,
     * so no parsing or number formatting happens at this level.
     */
    public static class DataBean {
        /**
         * status : 支付状态  0.待支付 1.保障中 2.已失效
         * policyNo : 保单号
         * priceShow : 价格
         * policyholderName / policyholderTelephone : 投保人
         * theInsuredName / theInsuredIdcard / theInsuredTelephone : 被保人
         * insurerProduct : 保险产品(保障内容,理赔流程)
         */

        private String id;
        /**
         * status is the only int among the policy fields. Unset, it reads 0, the same value the
         * comment above gives to awaiting payment, so a missing status shows as unpaid.
         */
        private int status;
        private String policyNo;
        /**
         * The family, product, category and company ids are kept as strings beside their matching
         * name fields. Nothing here keeps each id and its name in step.
         */
        private String familyId;
        private String insurerProductId;
        private String insurerProductName;
        private String categoryId;
        private String categoryName;
        private String companyId;
        private String companyName;
        private String companyLogo;
        private String companyTelephone;
        /**
         * Held as received, with no currency sign, rounding or parsing applied; any formatting is
         * up to the caller.
         */
        private String priceShow;
        /**
         * The insured, activation and invalid times are plain strings in whatever format they
         * arrive in. Comparing or sorting them needs parsing by the caller.
         */
        private String insuredTime;
        private String activationTime;
        private String invalidTime;
        private String policyholderName;
        private String policyholderTelephone;
        private String policyholderIdcard;
        private String theInsuredName;
        private String theInsuredIdcard;
        private String theInsuredTelephone;
        /**
         * Nested product texts. This is null when never set, so guard before reading its HTML
         * fields.
         */
        private InsurerProductBean insurerProduct;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getFamilyId() {
            return familyId;
        }

        public void setFamilyId(String familyId) {
            this.familyId = familyId;
        }

        public String getInsurerProductId() {
            return insurerProductId;
        }

        public void setInsurerProductId(String insurerProductId) {
            this.insurerProductId = insurerProductId;
        }

        public String getInsurerProductName() {
            return insurerProductName;
        }

        public void setInsurerProductName(String insurerProductName) {
            this.insurerProductName = insurerProductName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyTelephone() {
            return companyTelephone;
        }

        public void setCompanyTelephone(String companyTelephone) {
            this.companyTelephone = companyTelephone;
        }

        public String getPriceShow() {
            return priceShow;
        }

        public void setPriceShow(String priceShow) {
            this.priceShow = priceShow;
        }

        public String getInsuredTime() {
            return insuredTime;
        }

        public void setInsuredTime(String insuredTime) {
            this.insuredTime = insuredTime;
        }

        public String getActivationTime() {
            return activationTime;
        }

        public void setActivationTime(String activationTime) {
            this.activationTime = activationTime;
        }

        public String getInvalidTime() {
            return invalidTime;
        }

        public void setInvalidTime(String invalidTime) {
            this.invalidTime = invalidTime;
        }

        public String getPolicyholderName() {
            return policyholderName;
        }

        public void setPolicyholderName(String policyholderName) {
            this.policyholderName = policyholderName;
        }

        public String getPolicyholderTelephone() {
            return policyholderTelephone;
        }

        public void setPolicyholderTelephone(String policyholderTelephone) {
            this.policyholderTelephone = policyholderTelephone;
        }

        public String getPolicyholderIdcard() {
            return policyholderIdcard;
        }

        public String getTheInsuredName() {
            return theInsuredName;
        }

        public void setTheInsuredName(String theInsuredName) {
            this.theInsuredName = theInsuredName;
        }

        public String getTheInsuredIdcard() {
            return theInsuredIdcard;
        }

        public void setTheInsuredIdcard(String theInsuredIdcard) {
            this.theInsuredIdcard = theInsuredIdcard;
        }

        public String getTheInsuredTelephone() {
            return theInsuredTelephone;
        }

        public void setTheInsuredTelephone(String theInsuredTelephone) {
            this.theInsuredTelephone = theInsuredTelephone;
        }

        public InsurerProductBean getInsurerProduct() {
            return insurerProduct;
        }

        public void setInsurerProduct(InsurerProductBean insurerProduct) {
            this.insurerProduct = insurerProduct;
        }

        /**
         * Product texts for the policy screen. Each is held as the HTML string given, neither
         * escaped nor parsed, and is meant to be rendered as HTML rather than shown as plain text.
         */
        public static class InsurerProductBean {
            /**
             * simpleGuarantee : 保障简介(html)
             * guarantee : 保障详情(html)
             * claimProcess : 理赔服务流程(html)
             */

            private String simpleGuarantee;
            private String guarantee;
            private String claimProcess;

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
        }
    }
}
