/*
 * Holds a response whose data is a list of family members. Each member has thirteen string fields
 * plus a clicked flag kept on the client. Members are Parcelable so one can be handed to another
 * screen, which requires the Parcel constructor and writeToParcel to list the same fields in the
 * same order, ending with the flag as one byte. The outer wrapper is not Parcelable and only
 * stores values.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 家庭成员列表(memberFamily/getList),第一条是本人(tag 我自己)
 */
public class SafeFamilyBean {

    private int code;
    private String message;
    /**
     * Null until set, and the entries keep the order they were given in.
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
         * id : 成员id
         * name : 姓名
         * englishName : 英文名
         * tag : 标签（我自己、妈妈、女儿、儿子、爸爸、配偶、其他）
         * headUrl : 头像
         * idCard : 身份证号
         * gender : 性别0、男；1、女
         * birth : 生日
         * telephone : 手机号码
         * eamil : 邮箱
         * livingLocation : 所在地
         * address : 家庭地址
         * postcode : 邮编
         */

        private String id;
        private String name;
        private String englishName;
        private String tag;
        private String headUrl;
        private String idCard;
        /**
         * Kept as a string, not a number, so any comparison must use string values.
         */
        private String gender;
        /**
         * Kept as unparsed text; nothing here validates or converts it.
         */
        private String birth;
        private String telephone;
        private String eamil;
        private String livingLocation;
        private String address;
        private String postcode;
        //本地的选中状态
        private boolean clicked;

        /**
         * No-arg constructor for building a member field by field.
         */
        public DataBean() {
        }

        /**
         * Reads thirteen strings in writeToParcel's order, then one byte for clicked. Adding a
         * field to only one side shifts every later value.
         */
        protected DataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            englishName = in.readString();
            tag = in.readString();
            headUrl = in.readString();
            idCard = in.readString();
            gender = in.readString();
            birth = in.readString();
            telephone = in.readString();
            eamil = in.readString();
            livingLocation = in.readString();
            address = in.readString();
            postcode = in.readString();
            // Any nonzero byte gives true: writeToParcel writes 1 for true, so 1 reads back as
            // true and 0 as false.
            clicked = in.readByte() != 0;
        }

        /**
         * The platform finds this factory by its static CREATOR name to rebuild members and arrays
         * of members.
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

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEamil() {
            return eamil;
        }

        public void setEamil(String eamil) {
            this.eamil = eamil;
        }

        public String getLivingLocation() {
            return livingLocation;
        }

        public void setLivingLocation(String livingLocation) {
            this.livingLocation = livingLocation;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        /**
         * Unlike the select flag on product records, this flag is parceled, so a member passed on
         * keeps its selection.
         */
        public boolean isClicked() {
            return clicked;
        }

        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }

        @Override
        public int describeContents() {
            // 0, since no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract with the Parcel constructor, so a new field must be added
            // at the same place in both.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(englishName);
            dest.writeString(tag);
            dest.writeString(headUrl);
            dest.writeString(idCard);
            dest.writeString(gender);
            dest.writeString(birth);
            dest.writeString(telephone);
            dest.writeString(eamil);
            dest.writeString(livingLocation);
            dest.writeString(address);
            dest.writeString(postcode);
            // Written last as 1 or 0 to match the final readByte.
            dest.writeByte((byte) (clicked ? 1 : 0));
        }
    }
}
