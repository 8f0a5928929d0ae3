/*
 * Holds a status, a message and a list of ten-field text records, with plain accessors and
 * toString methods that print every field. Neither class implements Serializable, so passing
 * either one to Java object serialization throws NotSerializableException. No value is checked or
 * converted, and each field is null until set.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class QueryOldAccount {

    private String state;
    private String message;
    /**
     * Never copied: getDataList hands out, and setDataList keeps, the caller's own list object,
     * and both accept null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Prints message before state, the reverse of field order. A null message or state prints as
     * 'null' inside quotes, while a null list prints as bare null; a non-null list is rendered
     * through its own toString, which for standard lists calls each DataListBean.toString in turn.
     */
    @Override
    public String toString() {
        return "QueryOldAccount{" +
                "message='" + message + '\'' +
                ", state='" + state + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    /**
     * Every value, including the _BALANCE, _TOTAL and _INTEREST fields, is stored as a String, so
     * callers must parse before doing arithmetic.
     */
    public static class DataListBean {

        private String UNIT_BALANCE;
        private String ACCOUNT_STATE;
        private String DELTA_INTEREST;
        private String ACCOUNT_TYPE;
        private String PERSON_BALANCE;
        private String UNIT_TOTAL;
        private String TOTAL_MONEY;
        private String PERSON_TOTAL;
        private String CUTIN_INTEREST;
        private String CREATE_TIME;

        public String getACCOUNT_STATE() {
            return ACCOUNT_STATE;
        }

        public String getACCOUNT_TYPE() {
            return ACCOUNT_TYPE;
        }

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getCUTIN_INTEREST() {
            return CUTIN_INTEREST;
        }

        public String getDELTA_INTEREST() {
            return DELTA_INTEREST;
        }

        public String getPERSON_BALANCE() {
            return PERSON_BALANCE;
        }

        public String getPERSON_TOTAL() {
            return PERSON_TOTAL;
        }

        public String getTOTAL_MONEY() {
            return TOTAL_MONEY;
        }

        public String getUNIT_BALANCE() {
            return UNIT_BALANCE;
        }

        public String getUNIT_TOTAL() {
            return UNIT_TOTAL;
        }

        public void setACCOUNT_STATE(String ACCOUNT_STATE) {
            this.ACCOUNT_STATE = ACCOUNT_STATE;
        }

        public void setACCOUNT_TYPE(String ACCOUNT_TYPE) {
            this.ACCOUNT_TYPE = ACCOUNT_TYPE;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setCUTIN_INTEREST(String CUTIN_INTEREST) {
            this.CUTIN_INTEREST = CUTIN_INTEREST;
        }

        public void setDELTA_INTEREST(String DELTA_INTEREST) {
            this.DELTA_INTEREST = DELTA_INTEREST;
        }

        public void setPERSON_BALANCE(String PERSON_BALANCE) {
            this.PERSON_BALANCE = PERSON_BALANCE;
        }

        public void setPERSON_TOTAL(String PERSON_TOTAL) {
            this.PERSON_TOTAL = PERSON_TOTAL;
        }

        public void setTOTAL_MONEY(String TOTAL_MONEY) {
            this.TOTAL_MONEY = TOTAL_MONEY;
        }

        public void setUNIT_BALANCE(String UNIT_BALANCE) {
            this.UNIT_BALANCE = UNIT_BALANCE;
        }

        public void setUNIT_TOTAL(String UNIT_TOTAL) {
            this.UNIT_TOTAL = UNIT_TOTAL;
        }

        /**
         * Lists all ten fields in declaration order with quotes around each value, so a null field
         * shows as 'null' and cannot be told apart from the text null; a field added to the class
         * must be added here by hand to appear.
         */
        @Override
        public String toString() {
            return "DataListBean{" +
                    "UNIT_BALANCE='" + UNIT_BALANCE + '\'' +
                    ", ACCOUNT_STATE='" + ACCOUNT_STATE + '\'' +
                    ", DELTA_INTEREST='" + DELTA_INTEREST + '\'' +
                    ", ACCOUNT_TYPE='" + ACCOUNT_TYPE + '\'' +
                    ", PERSON_BALANCE='" + PERSON_BALANCE + '\'' +
                    ", UNIT_TOTAL='" + UNIT_TOTAL + '\'' +
                    ", TOTAL_MONEY='" + TOTAL_MONEY + '\'' +
                    ", PERSON_TOTAL='" + PERSON_TOTAL + '\'' +
                    ", CUTIN_INTEREST='" + CUTIN_INTEREST + '\'' +
                    ", CREATE_TIME='" + CREATE_TIME + '\'' +
                    '}';
        }
    }
}
