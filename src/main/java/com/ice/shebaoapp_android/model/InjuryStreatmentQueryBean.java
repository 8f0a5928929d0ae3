/*
 * Keeps a reply as plain strings: state and message for the outcome, and dataList for the rows,
 * seven text fields each. Nothing is initialised or validated, so fields the payload lacks are
 * null and money and month values stay text. The list handed to the setter is the same one the
 * getter returns.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for work-injury treatment payments: status, message and rows.
 */
public class InjuryStreatmentQueryBean {

    private String message;
    private String state;
    /**
     * Null until set, so check it before looping over it.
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
         * LONG_STATE and LONG_WAY are separate values kept side by side; the bean ties neither one
         * to the other.
         */
        private String LONG_STATE;
        private String LONG_WAY;
        /**
         * TIME_MON and TREAT_MONEY are text, so summing amounts across rows needs a parse per row.
         * A null value makes Double.parseDouble throw NullPointerException, and a non-numeric one
         * makes it throw NumberFormatException.
         */
        private String TIME_MON;
        private String TREAT_MONEY;
        private String TREAT_NAME;
        private String TREAT_NATURE;
        private String TREAT_TYPE;

        public String getLONG_STATE() {
            return LONG_STATE;
        }

        public String getLONG_WAY() {
            return LONG_WAY;
        }

        public String getTIME_MON() {
            return TIME_MON;
        }

        public String getTREAT_MONEY() {
            return TREAT_MONEY;
        }

        public String getTREAT_NAME() {
            return TREAT_NAME;
        }

        public String getTREAT_NATURE() {
            return TREAT_NATURE;
        }

        public String getTREAT_TYPE() {
            return TREAT_TYPE;
        }

        public void setLONG_STATE(String LONG_STATE) {
            this.LONG_STATE = LONG_STATE;
        }

        public void setLONG_WAY(String LONG_WAY) {
            this.LONG_WAY = LONG_WAY;
        }

        public void setTIME_MON(String TIME_MON) {
            this.TIME_MON = TIME_MON;
        }

        public void setTREAT_MONEY(String TREAT_MONEY) {
            this.TREAT_MONEY = TREAT_MONEY;
        }

        public void setTREAT_NAME(String TREAT_NAME) {
            this.TREAT_NAME = TREAT_NAME;
        }

        public void setTREAT_NATURE(String TREAT_NATURE) {
            this.TREAT_NATURE = TREAT_NATURE;
        }

        public void setTREAT_TYPE(String TREAT_TYPE) {
            this.TREAT_TYPE = TREAT_TYPE;
        }
    }
}
