/*
 * Maps a response that lists notification categories inside data.list, next to the usual code and
 * message. Each category has an id, a name and an enable flag.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import java.util.List;

/**
 * 消息通知开关列表 (pushed/notice/forum/getListWithEnable)
 */
public class NotificationBean {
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
         * The key here is list, not records as in the other list responses.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String name;
            /**
             * enable is a primitive boolean, so a missing value reads as false. setEnable changes
             * only this object, not the server.
             */
            private boolean enable;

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

            public boolean isEnable() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }
        }
    }
}
