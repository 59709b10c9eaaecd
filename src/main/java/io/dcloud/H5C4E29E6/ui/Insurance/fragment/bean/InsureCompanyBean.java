/*
 * Holds a response listing insurers, nested as data and then records. Each insurer has an id, a
 * name, an introduction and a logo. The record type is Parcelable, so one insurer can be passed
 * on; its Parcel constructor and writeToParcel must keep the same four-field order. The wrapper
 * classes only store values.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 畅享严选的保险公司(insurerCompany/getList, isRecommend=1)
 */
public class InsureCompanyBean {

    /**
     * Primitive, so it stays 0 if the response never sets it.
     */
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
         * Null until set, and may stay null when the data has no records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Parcelable {
            /**
             * id : 公司id
             * name : 公司名称
             * introduction : 简介
             * logo : 图标
             */

            private String id;
            private String name;
            private String introduction;
            private String logo;

            /**
             * Empty constructor kept beside the Parcel one so instances can also be built by
             * setters.
             */
            public RecordsBean() {
            }

            /**
             * The order id, name, introduction, logo must mirror writeToParcel. Swapping two reads
             * would put the introduction into name after a round trip.
             */
            protected RecordsBean(Parcel in) {
                id = in.readString();
                name = in.readString();
                introduction = in.readString();
                logo = in.readString();
            }

            /**
             * Must be a public static field named CREATOR, because reading a Parcelable from a
             * Parcel looks it up under that name.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    return new RecordsBean[size];
                }
            };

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

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            @Override
            public int describeContents() {
                // No file descriptors among the fields, so no flags.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes strings in the exact order the Parcel constructor reads them. A null is
                // written and read back as null.
                dest.writeString(id);
                dest.writeString(name);
                dest.writeString(introduction);
                dest.writeString(logo);
            }
        }
    }
}
