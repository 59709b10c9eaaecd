/*
 * Holds a paged list of shops: a code and message wrap a DataBean, which carries the record list
 * and the total, size, current and pages counters. Each RecordsBean is Parcelable. A single shop
 * can therefore be written into a Parcel, for example as an Intent extra, and rebuilt by CREATOR
 * on the other side.
 */
package io.dcloud.H5C4E29E6.ui.mycenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收藏的商家；RecordsBean 作为商家名片 "shop_data" 回传
 */
public class CollcectShop {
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

    /**
     * A plain holder in which records stays null until it is set, so check it before iterating.
     */
    public static class DataBean {
        private List<RecordsBean> records;
        private int total;
        private int size;
        private int current;
        private int pages;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One shop entry: select is a boolean flag that travels through the Parcel together with
         * the five strings.
         */
        public static class RecordsBean implements Parcelable {
            private String id;
            private String logo;
            private String name;
            private String area;
            private String distance;
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * The public no-argument constructor lets an entry be created empty and filled through
             * its setters.
             */
            public RecordsBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: id, logo, name, area,
             * distance, then select. Changing either side alone would shift every later value.
             */
            protected RecordsBean(Parcel in) {
                id = in.readString();
                logo = in.readString();
                name = in.readString();
                area = in.readString();
                distance = in.readString();
                // select travels as one byte, 1 for true and 0 for false, and any non-zero byte
                // reads as true.
                select = in.readByte() != 0;
            }

            /**
             * Rebuilding from a Parcel goes through this static field, which must be public and
             * named CREATOR.
             */
            public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
                @Override
                public RecordsBean createFromParcel(Parcel in) {
                    return new RecordsBean(in);
                }

                @Override
                public RecordsBean[] newArray(int size) {
                    // Creates a typed array of the given size with every slot null.
                    return new RecordsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Returning 0 states that the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null, and readString then returns null for that field.
                dest.writeString(id);
                dest.writeString(logo);
                dest.writeString(name);
                dest.writeString(area);
                dest.writeString(distance);
                dest.writeByte((byte) (select ? 1 : 0));
            }
        }
    }
}
