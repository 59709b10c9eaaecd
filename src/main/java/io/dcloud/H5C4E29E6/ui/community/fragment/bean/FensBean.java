/*
 * Holds one page of fans. The envelope's data holds a records list, and each record is a person
 * with an id, nickname, avatar, introduction, city and mutual flag. Only the record type is
 * Parcelable, so only a record can travel in an Intent or Bundle; the outer objects cannot. The
 * Parcel constructor and writeToParcel must handle the same six fields in the same order, and
 * Android uses CREATOR to rebuild an instance on the receiving side.
 */
package io.dcloud.H5C4E29E6.ui.community.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 粉丝列表 (follow/getMyFans, getUserFans); a row goes back to the chat as a person card
 * ("fens_data"), so RecordsBean is Parcelable.
 */
public class FensBean {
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

        /**
         * mutual: 0 the fan follows me only, 1 we follow each other.
         */
        public static class RecordsBean implements Parcelable {
            private String fromId;
            private String nickName;
            private String headUrl;
            private String introduction;
            private String city;
            /**
             * Defaults to 0 when never set, so a missing value reads as the one-way case.
             */
            private int mutual;

            /**
             * Needed alongside the Parcel constructor so that an empty record can be built and
             * then filled through setters.
             */
            public RecordsBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them: five strings, then
             * one int. Reordering either side without the other shifts every value; for example,
             * nickName would land in fromId.
             */
            protected RecordsBean(Parcel in) {
                fromId = in.readString();
                nickName = in.readString();
                headUrl = in.readString();
                introduction = in.readString();
                city = in.readString();
                mutual = in.readInt();
            }

            /**
             * Android looks up this static field by name to unparcel records, so it must stay
             * public, static and named CREATOR.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Returns an array of nulls of the given size; only the slots are created
                    // here.
                    return new RecordsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(fromId);
                dest.writeString(nickName);
                dest.writeString(headUrl);
                dest.writeString(introduction);
                dest.writeString(city);
                dest.writeInt(mutual);
            }

            public String getFromId() {
                return fromId;
            }

            public void setFromId(String fromId) {
                this.fromId = fromId;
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

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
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
