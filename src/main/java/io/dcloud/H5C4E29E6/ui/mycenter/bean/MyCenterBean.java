/*
 * Groups account summary data into a code, a message and a DataBean with four sub-objects: the
 * member profile, a balance, an enjoyOld amount pair and order rebate figures. Each level is a
 * plain holder whose setters store the value as given and whose getters return it. Reading a deep
 * value such as getData().getMember().getNickName() therefore needs a null check at every step,
 * because any part may never have been set. Amounts and rates are kept as display strings, not
 * numbers.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 我的页面信息
 */
public class MyCenterBean {
    /**
     * The class gives no meaning to any particular value of code, and code reads 0 if it was never
     * set.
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

    /**
     * Each of the four sub-object fields stays null until its setter is called. The getters return
     * the stored reference, so a change made through a returned object is seen by every holder of
     * this DataBean.
     */
    public static class DataBean {
        private MemberBean member;
        private BalanceBean balance;
        private EnjoyOldBean enjoyOld;
        private OrderInfoBean orderInfo;

        /**
         * Returns null until setMember is called, so check the result before reading profile
         * fields.
         */
        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public BalanceBean getBalance() {
            return balance;
        }

        public void setBalance(BalanceBean balance) {
            this.balance = balance;
        }

        public EnjoyOldBean getEnjoyOld() {
            return enjoyOld;
        }

        public void setEnjoyOld(EnjoyOldBean enjoyOld) {
            this.enjoyOld = enjoyOld;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Member profile fields. createTime and lastLoginTime are plain strings, so any date
         * parsing or formatting is left to the code that reads them.
         */
        public static class MemberBean {
            private String id;
            private String headUrl;
            private String nickName;
            private String realName;
            private String telephone;
            private String createTime;
            private String lastLoginTime;
            /**
             * level is an int that reads 0 when never set, which looks the same as a real level of
             * 0.
             */
            private int level;
            /**
             * idCard and telephone are held exactly as given, with no masking or format check in
             * this class.
             */
            private String idCard;
            private String invitationCode;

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

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }
        }

        /**
         * Holds one display string for the balance. Because it is text, arithmetic needs parsing
         * first: a value such as "12.50" must go through new BigDecimal or Double.parseDouble.
         */
        public static class BalanceBean {
            private String moneyShow;

            public String getMoneyShow() {
                return moneyShow;
            }

            public void setMoneyShow(String moneyShow) {
                this.moneyShow = moneyShow;
            }
        }

        /**
         * moneyShow and totalMoneyShow are set independently, and no relation between them, such
         * as moneyShow not exceeding totalMoneyShow, is checked here.
         */
        public static class EnjoyOldBean {
            private String moneyShow;
            private String totalMoneyShow;

            public String getMoneyShow() {
                return moneyShow;
            }

            public void setMoneyShow(String moneyShow) {
                this.moneyShow = moneyShow;
            }

            public String getTotalMoneyShow() {
                return totalMoneyShow;
            }

            public void setTotalMoneyShow(String totalMoneyShow) {
                this.totalMoneyShow = totalMoneyShow;
            }
        }

        /**
         * All four figures are strings set separately, and nothing here converts or sums them.
         */
        public static class OrderInfoBean {
            private String todayRate;
            private String yesterdayRebate;
            private String currentMonthRebate;
            private String lastMonthRebate;

            public String getTodayRate() {
                return todayRate;
            }

            public void setTodayRate(String todayRate) {
                this.todayRate = todayRate;
            }

            public String getYesterdayRebate() {
                return yesterdayRebate;
            }

            public void setYesterdayRebate(String yesterdayRebate) {
                this.yesterdayRebate = yesterdayRebate;
            }

            public String getCurrentMonthRebate() {
                return currentMonthRebate;
            }

            public void setCurrentMonthRebate(String currentMonthRebate) {
                this.currentMonthRebate = currentMonthRebate;
            }

            public String getLastMonthRebate() {
                return lastMonthRebate;
            }

            public void setLastMonthRebate(String lastMonthRebate) {
                this.lastMonthRebate = lastMonthRebate;
            }
        }
    }
}
