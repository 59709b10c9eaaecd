/*
 * Holds a member result as a code, a message and a DataBean with an old-member flag, an
 * authentication string and a memberId.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 按 openId 查询会员
 */
public class OpenBean {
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
     * Has the same shape as the LoginBean payload but without parentId. isOldMember reads false
     * and the strings read null until their setters run.
     */
    public static class DataBean {
        private boolean isOldMember;
        private String authentication;
        private String memberId;

        /**
         * A false result covers both an explicit false and a flag that was never set.
         */
        public boolean isIsOldMember() {
            return isOldMember;
        }

        public void setIsOldMember(boolean isOldMember) {
            this.isOldMember = isOldMember;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }
}
