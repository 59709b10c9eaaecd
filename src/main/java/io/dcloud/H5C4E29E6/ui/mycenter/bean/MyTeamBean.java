/*
 * Holds team summary data as a code, a message and a DataBean with four int counters and the
 * parent member's profile. Values are stored and returned exactly as set. The class does no
 * counting of its own, so memberNum is never derived from the daily additions.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 我的团队
 */
public class MyTeamBean {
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
     * All four counters are ints that read 0 until set, so an unset count and a real zero look the
     * same.
     */
    public static class DataBean {
        /**
         * memberNum, memberAddTodayNum and memberAddYesterdayNum are independent fields. For
         * example, a memberNum of 10 with a memberAddTodayNum of 3 is simply stored, with no check
         * that today's additions fit within the total.
         */
        private int memberNum;
        private int merchantNum;
        private int memberAddTodayNum;
        private int memberAddYesterdayNum;
        private ParentBean parent;

        public int getMemberNum() {
            return memberNum;
        }

        public void setMemberNum(int memberNum) {
            this.memberNum = memberNum;
        }

        public int getMerchantNum() {
            return merchantNum;
        }

        public void setMerchantNum(int merchantNum) {
            this.merchantNum = merchantNum;
        }

        public int getMemberAddTodayNum() {
            return memberAddTodayNum;
        }

        public void setMemberAddTodayNum(int memberAddTodayNum) {
            this.memberAddTodayNum = memberAddTodayNum;
        }

        public int getMemberAddYesterdayNum() {
            return memberAddYesterdayNum;
        }

        public void setMemberAddYesterdayNum(int memberAddYesterdayNum) {
            this.memberAddYesterdayNum = memberAddYesterdayNum;
        }

        public ParentBean getParent() {
            return parent;
        }

        public void setParent(ParentBean parent) {
            this.parent = parent;
        }

        /**
         * Profile of the parent member. The parent field itself is null until set, which callers
         * must handle before reading headUrl, nickName or invitationCode.
         */
        public static class ParentBean {
            private String headUrl;
            private String nickName;
            private String invitationCode;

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

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }
        }
    }
}
