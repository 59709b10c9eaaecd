/*
 * Holds an upload reply of code, message and data, where data carries the stored file's path and
 * name as plain strings. Callers read getData().getPath(), which throws if data is absent.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

/**
 * 上传文件返回
 */
public class UpLoadFileBean {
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
         * Kept as given; this class does not check whether it is a relative path or a full URL.
         */
        private String path;
        private String name;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
