/*
 * Holds the parsed reply of the paged policy list: a status code, a message and a data object
 * whose records list has one entry per policy. Gson fills the classes by field name, and any field
 * missing from the JSON keeps its Java default (0, false or null). RecordsBean is also Parcelable,
 * so a single record can be put into an Intent or Bundle and rebuilt on the other side. The parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保单列表(insurerOrder/getPageListForWeb)
 */
public class SafeOrderBean {

    /**
     * Status code of the reply. Nothing in this class interprets it; callers decide which value
     * means success.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data object, so callers must check it before reaching the
     * records.
     */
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

    /**
     * Wrapper for one page of results. It carries only the record list, with no paging totals.
     */
    public static class DataBean {
        /**
         * Null if the JSON has no records array. An empty array gives an empty list instead.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One policy row. Its fields are primitives and Strings, so the whole record can be
         * written flat into a Parcel with no nested Parcelables.
         */
        public static class RecordsBean implements Parcelable {
            /**
             * id : 保单id
             * isBuy : 1 平台购买 0 自己录入
             * status : 0.待支付 1.保障中 2.已失效
             * createTime : 创建时间
             * familyId : 被保人(家庭成员)id
             * insurerProductId : 保险产品id
             * insurerProductName : 保险名称
             * categoryId : 保险类型id
             * companyId : 保险公司id
             * insuredTime : 投保日期
             * activationTime : 保障开始时间
             * invalidTime : 保障结束时间
             * theInsuredName : 被保人姓名
             * theInsuredIdcard : 被保人身份证
             * tag : 被保人标签
             * guaranteed : 已保障天数
             */

            private String id;
            /**
             * An int, not a boolean, so a missing value reads as 0 and a record without it looks
             * self-entered.
             */
            private int isBuy;
            /**
             * A missing status also reads as 0, which the code table in the field notes maps to
             * the first state.
             */
            private int status;
            private String createTime;
            private String familyId;
            private String insurerProductId;
            private String insurerProductName;
            private String categoryId;
            private String companyId;
            /**
             * Dates stay as the raw strings from the server. Nothing here parses them, so any date
             * arithmetic has to be done by the caller.
             */
            private String insuredTime;
            private String activationTime;
            private String invalidTime;
            private String theInsuredName;
            private String theInsuredIdcard;
            private String tag;
            /**
             * Kept as a String even though it is a day count, so callers must parse it before
             * doing arithmetic.
             */
            private String guaranteed;
            //本地倒计时
            private boolean timeFlag;
            /**
             * Seconds value kept on the record itself, so it travels with the record through a
             * Parcel together with timeFlag.
             */
            private int to24HourSecond;

            /**
             * No-argument constructor that Gson can use to create records, leaving unset fields at
             * their defaults.
             */
            public RecordsBean() {
            }

            /**
             * Reads the fields back in exactly the order writeToParcel wrote them. Adding,
             * removing or reordering a field on only one side shifts every later read onto the
             * wrong value.
             */
            protected RecordsBean(Parcel in) {
                id = in.readString();
                isBuy = in.readInt();
                status = in.readInt();
                createTime = in.readString();
                familyId = in.readString();
                insurerProductId = in.readString();
                insurerProductName = in.readString();
                categoryId = in.readString();
                companyId = in.readString();
                insuredTime = in.readString();
                activationTime = in.readString();
                invalidTime = in.readString();
                theInsuredName = in.readString();
                theInsuredIdcard = in.readString();
                tag = in.readString();
                guaranteed = in.readString();
                // Parcel has no boolean write here, so the flag goes through a byte: any non-zero
                // byte reads as true, matching the 1 or 0 written below.
                timeFlag = in.readByte() != 0;
                to24HourSecond = in.readInt();
            }

            /**
             * The Parcelable contract needs a public static CREATOR. The framework calls
             * createFromParcel to rebuild one record and newArray to size typed arrays when
             * unparceling lists.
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

            public int getIsBuy() {
                return isBuy;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getFamilyId() {
                return familyId;
            }

            public void setFamilyId(String familyId) {
                this.familyId = familyId;
            }

            public String getInsurerProductId() {
                return insurerProductId;
            }

            public void setInsurerProductId(String insurerProductId) {
                this.insurerProductId = insurerProductId;
            }

            public String getInsurerProductName() {
                return insurerProductName;
            }

            public void setInsurerProductName(String insurerProductName) {
                this.insurerProductName = insurerProductName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getInsuredTime() {
                return insuredTime;
            }

            public void setInsuredTime(String insuredTime) {
                this.insuredTime = insuredTime;
            }

            public String getActivationTime() {
                return activationTime;
            }

            public void setActivationTime(String activationTime) {
                this.activationTime = activationTime;
            }

            public String getInvalidTime() {
                return invalidTime;
            }

            public void setInvalidTime(String invalidTime) {
                this.invalidTime = invalidTime;
            }

            public String getTheInsuredName() {
                return theInsuredName;
            }

            public void setTheInsuredName(String theInsuredName) {
                this.theInsuredName = theInsuredName;
            }

            public String getTheInsuredIdcard() {
                return theInsuredIdcard;
            }

            public void setTheInsuredIdcard(String theInsuredIdcard) {
                this.theInsuredIdcard = theInsuredIdcard;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getGuaranteed() {
                return guaranteed;
            }

            public void setGuaranteed(String guaranteed) {
                this.guaranteed = guaranteed;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            public int getTo24HourSecond() {
                return to24HourSecond;
            }

            public void setTo24HourSecond(int to24HourSecond) {
                this.to24HourSecond = to24HourSecond;
            }

            @Override
            public int describeContents() {
                // Returns 0 because the record holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order defines the wire layout that the Parcel constructor reads, field by
                // field. Strings may be null, because writeString and readString carry nulls
                // through.
                dest.writeString(id);
                dest.writeInt(isBuy);
                dest.writeInt(status);
                dest.writeString(createTime);
                dest.writeString(familyId);
                dest.writeString(insurerProductId);
                dest.writeString(insurerProductName);
                dest.writeString(categoryId);
                dest.writeString(companyId);
                dest.writeString(insuredTime);
                dest.writeString(activationTime);
                dest.writeString(invalidTime);
                dest.writeString(theInsuredName);
                dest.writeString(theInsuredIdcard);
                dest.writeString(tag);
                dest.writeString(guaranteed);
                // Writes 1 for true and 0 for false, which the reader turns back into a boolean
                // with != 0.
                dest.writeByte((byte) (timeFlag ? 1 : 0));
                dest.writeInt(to24HourSecond);
            }
        }
    }
}
