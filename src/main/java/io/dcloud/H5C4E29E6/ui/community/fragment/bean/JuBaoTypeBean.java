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

        public String get_$0() {
            return _$0;
        }

        public void set_$0(String _$0) {
            this._$0 = _$0;
        }

        public String get_$1() {
            return _$1;
        }

        public void set_$1(String _$1) {
            this._$1 = _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public void set_$2(String _$2) {
            this._$2 = _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public void set_$3(String _$3) {
            this._$3 = _$3;
        }

        public String get_$4() {
            return _$4;
        }

        public void set_$4(String _$4) {
            this._$4 = _$4;
        }

        public String get_$5() {
            return _$5;
        }

        public void set_$5(String _$5) {
            this._$5 = _$5;
        }

        public String get_$6() {
            return _$6;
        }

        public void set_$6(String _$6) {
            this._$6 = _$6;
        }

        public String get_$7() {
            return _$7;
        }

        public void set_$7(String _$7) {
            this._$7 = _$7;
        }

        /**
         * The reasons in key order joined by ",", as JuBaoPop splits them: the row index is the
         * reason's key. Keys the server does not send are left out.
         */
        @Override
        public String toString() {
            String[] reasons = {_$0, _$1, _$2, _$3, _$4, _$5, _$6, _$7};
            StringBuilder sb = new StringBuilder();
            for (String reason : reasons) {
                if (reason != null) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(reason);
                }
            }
            return sb.toString();
        }
    }
}
