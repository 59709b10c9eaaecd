/*
 * Holds the response for one lower-level member: code, message and data, where data wraps a single
 * member object rather than a list. The chain is getData().getMember(), and either step can be
 * null when a field is missing. All fields are plain values with getters and setters and no
 * validation.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 下级会员信息
 */
public class SubMemberBean {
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
     * Wrapper with one field. It adds a level of nesting, so the member never sits directly on
     * data.
     */
    public static class DataBean {
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * Profile of one member. The times are kept as text and are not parsed or compared here.
         */
        public static class MemberBean {
            private String id;
            private String headUrl;
            private String nickName;
            /**
             * Stored as given, with no format check.
             */
            private String telephone;
            private String createTime;
            private String lastLoginTime;
            /**
             * Raw int that reads 0 when absent; this class defines no meaning for its values.
             */
            private int level;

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
        }
    }
}
