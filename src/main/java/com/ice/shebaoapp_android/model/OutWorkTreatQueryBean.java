/*
 * Holds a reply as plain strings: state and message give the outcome, and dataList the rows, six
 * text fields each. There are no defaults and no checks, so keys missing from the payload leave
 * nulls. The getter returns the same list the setter received.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for unemployment treatment records: status, message and rows.
 */
public class OutWorkTreatQueryBean {

    private String message;
    private String state;
    /**
     * Null when the reply had no list, so guard it before use.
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
     * One row. The field names must match the payload keys, or the fields stay null.
     */
    public static class DataListBean {

        /**
         * SENT_MONS and SHOULD_MONS are separate strings. Any difference between them must be
         * computed after parsing, so "12" and "9" give 3 as numbers. The bean does not check that
         * one is not above the other.
         */
        private String SENT_MONS;
        private String SHOULD_MONS;
        private String TIME_MON;
        private String TREAT_MONEY;
        private String TREAT_TYPE;
        private String TREAT_WAY;

        public String getSENT_MONS() {
            return SENT_MONS;
        }

        public String getSHOULD_MONS() {
            return SHOULD_MONS;
        }

        public String getTIME_MON() {
            return TIME_MON;
        }

        public String getTREAT_MONEY() {
            return TREAT_MONEY;
        }

        public String getTREAT_TYPE() {
            return TREAT_TYPE;
        }

        public String getTREAT_WAY() {
            return TREAT_WAY;
        }

        public void setSENT_MONS(String SENT_MONS) {
            this.SENT_MONS = SENT_MONS;
        }

        public void setSHOULD_MONS(String SHOULD_MONS) {
            this.SHOULD_MONS = SHOULD_MONS;
        }

        public void setTIME_MON(String TIME_MON) {
            this.TIME_MON = TIME_MON;
        }

        public void setTREAT_MONEY(String TREAT_MONEY) {
            this.TREAT_MONEY = TREAT_MONEY;
        }

        public void setTREAT_TYPE(String TREAT_TYPE) {
            this.TREAT_TYPE = TREAT_TYPE;
        }

        public void setTREAT_WAY(String TREAT_WAY) {
            this.TREAT_WAY = TREAT_WAY;
        }
    }
}
