/*
 * Holds the latest-version response: a status code, a message and one data object with the version
 * number and name, release notes, a download url and whether the update is forced.
 */
package io.dcloud.H5C4E29E6.utils.adbean;

/**
 * 最新版本信息（system/appVersion/getLatest）
 */
public class VersionBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric version, kept separate from the display name in versionName.
         */
        private int versionCode;
        private String versionName;
        private String content;
        private String url;
        private boolean forceUpdate;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
