/*
 * Holds one response of the device login log: a status code, a message and a list of device
 * entries. Each entry has its login type, phone identifiers, model, name and last login time.
 * Everything is read-only through getters except the current-device flag.
 */
package io.dcloud.H5C4E29E6.utils.adbean;

import java.util.List;

/**
 * 登录设备记录（vip/memberLoginLog/getLogList）
 */
public class LoginLogBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String loginType;
        private String phoneId;
        private String phoneModel;
        private String phoneName;
        private String lastLoginTime;
        private boolean currentDevice;

        public String getId() {
            return id;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getPhoneId() {
            return phoneId;
        }

        public String getPhoneModel() {
            return phoneModel;
        }

        public String getPhoneName() {
            return phoneName;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public boolean isCurrentDevice() {
            return currentDevice;
        }

        /**
         * This is the only setter, so callers can mark or clear the entry for the device in use
         * after the data has been loaded.
         */
        public void setCurrentDevice(boolean currentDevice) {
            this.currentDevice = currentDevice;
        }
    }
}
