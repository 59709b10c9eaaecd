package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 举报的理由 (community/report/getReportType): data maps "0", "1", ... to a reason text; the
 * key is the reportType sent with the report.
 */
public class JuBaoTypeBean {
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
         * Only keys "0" to "7" are read; a reason under any other key is dropped.
         */
        @SerializedName("0")
        private String _$0;
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;
        @SerializedName("4")
        private String _$4;
        @SerializedName("5")
        private String _$5;
        @SerializedName("6")
        private String _$6;
        @SerializedName("7")
        private String _$7;

        /**
         * Only key "0" has a getter; the other reasons are reached through toString.
         */
        public String get_$0() {
            return _$0;
        }

        /**
         * The reasons in key order joined by ",", as JuBaoPop splits them: the row index is the
         * reason's key. Keys the server does not send are left out.
         */
        @Override
        public String toString() {
            // The fixed array order gives key order, whatever order the JSON used.
            String[] reasons = {_$0, _$1, _$2, _$3, _$4, _$5, _$6, _$7};
            StringBuilder sb = new StringBuilder();
            for (String reason : reasons) {
                if (reason != null) {
                    if (sb.length() > 0) {
                        // This separator must match the one JuBaoPop splits on.
                        sb.append(",");
                    }
                    sb.append(reason);
                }
            }
            // Empty string when the server sent none of the keys.
            return sb.toString();
        }
    }
}
