/*
 * Holds a status string, a message string and a list of records, each record a flat set of
 * thirteen text fields reached through plain getters and setters. Both classes implement
 * Serializable with fixed version IDs, so instances can be written with Java object serialization.
 * Nothing here validates, converts or computes, and every field stays null until its setter runs.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

public class PersonalConsumeBean implements Serializable{

    /**
     * Fixing the version ID keeps earlier serialized instances readable after compatible edits;
     * changing it makes ObjectInputStream reject older streams with InvalidClassException.
     */
    private static final long serialVersionUID = -6989856654993419567L;

    private String state;
    private String message;
    /**
     * Declared as the List interface, so serializing the bean succeeds only if the actual list
     * object stored here is itself serializable, as ArrayList is.
     */
    private List<DataListBean> dataList;

    /**
     * Returns the stored list itself, not a copy, so edits through the returned list change this
     * bean; returns null if setDataList was never called.
     */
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
     * Static nested, so a record holds no hidden reference to an outer bean and can be created or
     * serialized on its own.
     */
    public static class DataListBean implements Serializable {

        private static final long serialVersionUID = 2049560323938737025L;

        private String WORKUNITID;
        private String INSURESORTID;
        /**
         * Amounts, the pay base and the times are all kept as String, so a caller must parse them
         * before any sum or comparison, and parsing may throw on text that is not a number.
         */
        private String PERSONAL_AMOUNT;
        private String INDIVIDUA_AMOUNT;
        private String PLAN_AMOUNT;
        private String ACCOUNT_TIME;
        private String PAY_BASE;
        private String UNIT_NAME;
        private String PAY_TIME;
        private String PAY_STATE;
        private String SHNY;
        private String YJLX;
        private String TOTAL_AMOUNT;

        public String getACCOUNT_TIME() {
            return ACCOUNT_TIME;
        }

        public String getINDIVIDUA_AMOUNT() {
            return INDIVIDUA_AMOUNT;
        }

        public String getINSURESORTID() {
            return INSURESORTID;
        }

        public String getPAY_BASE() {
            return PAY_BASE;
        }

        public String getPAY_STATE() {
            return PAY_STATE;
        }

        public String getPAY_TIME() {
            return PAY_TIME;
        }

        public String getPERSONAL_AMOUNT() {
            return PERSONAL_AMOUNT;
        }

        public String getPLAN_AMOUNT() {
            return PLAN_AMOUNT;
        }

        public String getSHNY() {
            return SHNY;
        }

        public String getTOTAL_AMOUNT() {
            return TOTAL_AMOUNT;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public String getWORKUNITID() {
            return WORKUNITID;
        }

        public String getYJLX() {
            return YJLX;
        }

        public void setACCOUNT_TIME(String ACCOUNT_TIME) {
            this.ACCOUNT_TIME = ACCOUNT_TIME;
        }

        public void setINDIVIDUA_AMOUNT(String INDIVIDUA_AMOUNT) {
            this.INDIVIDUA_AMOUNT = INDIVIDUA_AMOUNT;
        }

        public void setINSURESORTID(String INSURESORTID) {
            this.INSURESORTID = INSURESORTID;
        }

        public void setPAY_BASE(String PAY_BASE) {
            this.PAY_BASE = PAY_BASE;
        }

        public void setPAY_STATE(String PAY_STATE) {
            this.PAY_STATE = PAY_STATE;
        }

        public void setPAY_TIME(String PAY_TIME) {
            this.PAY_TIME = PAY_TIME;
        }

        public void setPERSONAL_AMOUNT(String PERSONAL_AMOUNT) {
            this.PERSONAL_AMOUNT = PERSONAL_AMOUNT;
        }

        public void setPLAN_AMOUNT(String PLAN_AMOUNT) {
            this.PLAN_AMOUNT = PLAN_AMOUNT;
        }

        public void setSHNY(String SHNY) {
            this.SHNY = SHNY;
        }

        public void setTOTAL_AMOUNT(String TOTAL_AMOUNT) {
            this.TOTAL_AMOUNT = TOTAL_AMOUNT;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }

        public void setWORKUNITID(String WORKUNITID) {
            this.WORKUNITID = WORKUNITID;
        }

        public void setYJLX(String YJLX) {
            this.YJLX = YJLX;
        }
    }
}
