/*
 * Holds a response with a status code, a message and a data object of five integer counts. Values
 * are only stored; nothing here totals or checks them.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

/**
 * 我的保单统计(insurerOrder/getStatistics)
 */
public class MySafeBean {

    private int code;
    private String message;
    /**
     * Null when the response carries no data object.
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
         * totalCount : 保单总数
         * filyInsurerCout : 家庭在保人数
         * people : 人身保障
         * money : 财产保障
         * other : 其他保障
         */

        private int totalCount;
        /**
         * Int fields default to 0, so a missing count reads as zero rather than as absent.
         */
        private int filyInsurerCout;
        private int people;
        private int money;
        private int other;

        /**
         * Explicit no-arg constructor for building an empty object and setting its counts.
         */
        public DataBean() {
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getFilyInsurerCout() {
            return filyInsurerCout;
        }

        public void setFilyInsurerCout(int filyInsurerCout) {
            this.filyInsurerCout = filyInsurerCout;
        }

        public int getPeople() {
            return people;
        }

        public void setPeople(int people) {
            this.people = people;
        }

        public int getMoney() {
            return money;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public int getOther() {
            return other;
        }

        public void setOther(int other) {
            this.other = other;
        }
    }
}
