/*
 * Holds member information as a code, a message and a flat DataBean of profile fields, including a
 * membershipCard string and a wxOpenId string. Every field is set and read back unchanged through
 * its accessor pair, and nothing is computed.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 会员信息
 */
public class MyVipBean {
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
     * Fields that were never set stay null and level stays 0, so a missing wxOpenId or
     * membershipCard has to be detected with a null check.
     */
    public static class DataBean {
        private String id;
        private String headUrl;
        private String nickName;
        /**
         * level is the only numeric field; it is an int and is not range-checked when set.
         */
        private int level;
        private String membershipCard;
        private String telephone;
        /**
         * wxOpenId is stored as given and is not compared with or linked to the id field here.
         */
        private String wxOpenId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMembershipCard() {
            return membershipCard;
        }

        public void setMembershipCard(String membershipCard) {
            this.membershipCard = membershipCard;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getWxOpenId() {
            return wxOpenId;
        }

        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }
    }
}
