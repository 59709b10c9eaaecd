/*
 * Holds a response made of a status code, a message and a data object. The data object's records
 * list holds insurers, each an id and a name. Values are only stored and returned; no method
 * checks them.
 */
package io.dcloud.H5C4E29E6.ui.Insurance.fragment.bean;

import java.util.List;

/**
 * 保险公司列表(insurerCompany/getList),录入保单时选择保险公司
 */
public class CompanyBean {

    /**
     * Primitive, so it reads 0 until set. Callers judge success from it.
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
         * Null until set, so callers must check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            /**
             * id : 1
             * name : 保险公司名称
             */

            private String id;
            /**
             * The id here is a String, unlike the Integer id of product records.
             */
            private String name;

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
        }
    }
}
