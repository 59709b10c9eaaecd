/*
 * Holds one page of team members: a code and a message wrap a DataBean that carries a list of
 * RecordsBean entries along with the paging numbers total, size, current and pages. Each setter
 * stores its argument as given and each getter returns it, so the list is shared by reference
 * rather than copied. No paging arithmetic happens here.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import java.util.List;

/**
 * 团队成员列表
 */
public class MyTeamListBean {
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
         * records is null until set. An empty list and a null list are different states, and
         * callers of getRecords() must handle both.
         */
        private List<RecordsBean> records;
        /**
         * The four paging ints default to 0 and are not tied together: with total 25 and size 10,
         * pages keeps whatever was set rather than becoming 3.
         */
        private int total;
        private int size;
        private int current;
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Stores the caller's list itself, so later changes to that list show through
         * getRecords().
         */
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
         * One team member entry. All six fields are strings, including orderNumInMonth, so a count
         * such as "7" has to be parsed with Integer.parseInt before comparing or summing.
         */
        public static class RecordsBean {
            private String id;
            private String headUrl;
            private String telephone;
            private String nickName;
            private String createTime;
            private String orderNumInMonth;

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

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOrderNumInMonth() {
                return orderNumInMonth;
            }

            public void setOrderNumInMonth(String orderNumInMonth) {
                this.orderNumInMonth = orderNumInMonth;
            }
        }
    }
}
