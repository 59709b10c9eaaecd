/*
 * Holds a response whose data is a list of insurance categories, each with an id, a name and a
 * logo. Only the category entry is Parcelable, so a single category can go into an Intent or
 * Bundle while the wrapper cannot.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保险大类型(insurerCategory/getAll)
 */
public class InSuranBean {

    /**
     * code : 0
     * message : 成功
     * data : [{"id":"1","name":"意外险","logo":"图标地址"}]
     */

    private int code;
    private String message;
    /**
     * A plain list directly under data, not a records wrapper as in the company and product
     * responses. Null until set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        /**
         * id : 1
         * name : 意外险
         * logo : 图标
         */

        private String id;
        private String name;
        private String logo;

        /**
         * No-arg constructor for building an empty entry to fill through setters.
         */
        public DataBean() {
        }

        /**
         * Reads in the order writeToParcel writes: id, name, logo. Changing one order without the
         * other shifts values between fields.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            logo = in.readString();
        }

        /**
         * The platform finds this factory by its static CREATOR name to rebuild entries and arrays
         * of entries from a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        @Override
        public int describeContents() {
            // 0, since no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null, so a missing field comes back as null after the round
            // trip.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(logo);
        }
    }
}
