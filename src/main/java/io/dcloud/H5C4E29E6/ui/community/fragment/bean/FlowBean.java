/*
 * Holds one page of followed users. Here data holds a records list, and each record gives the
 * followed user's id, nickname, avatar, follow time and mutual flag. Unlike the fan record, this
 * record is not Parcelable, so it cannot be put into an Intent or Bundle as it stands.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import java.util.List;

/**
 * 关注列表 (follow/getMyFollowList, getUserFollowList)
 */
public class FlowBean {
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
         * Null when never set; the getter returns this list as stored.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * toId names the followed user, whereas the fan record uses fromId for the follower.
             * The two records therefore identify their person through different fields.
             */
            private String toId;
            private String nickName;
            private String headUrl;
            private String addTime;
            /**
             * 0 when never set, the same as an explicit 0.
             */
            private int mutual;

            public String getToId() {
                return toId;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getMutual() {
                return mutual;
            }

            public void setMutual(int mutual) {
                this.mutual = mutual;
            }
        }
    }
}
