/*
 * Holds the result of a file upload: the code/message envelope, with data carrying the stored
 * file's path. No path is available if the response had no data, so check getData() before reading
 * it.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

/**
 * 文件上传的结果 (system/file/uploadFile)
 */
public class FileUpBean {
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
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
