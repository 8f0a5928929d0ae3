/*
 * Carries a reply into the UI as strings only: state and message for the outcome, and dataList for
 * the rows, five text fields each. The bean does no validation or conversion. Keys missing from
 * the payload leave fields null, and the list is whatever the setter was given.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for maternity treatment records: status, message and rows.
 */
public class BearInsuredQueryBean {

    private String message;
    private String state;
    /**
     * No default value: it is null until set, so a reply that omits the key yields null here, not
     * an empty list.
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
         * TIME_MON and TREAT_MONEY stay raw text as received; any format check or number parsing
         * happens outside the bean.
         */
        private String TIME_MON;
        private String TREAT_MONEY;
        private String TREAT_NAME;
        private String TREAT_STATE;
        private String TREAT_WAY;

        public String getTIME_MON() {
            return TIME_MON;
        }

        public String getTREAT_MONEY() {
            return TREAT_MONEY;
        }

        public String getTREAT_NAME() {
            return TREAT_NAME;
        }

        public String getTREAT_STATE() {
            return TREAT_STATE;
        }

        public String getTREAT_WAY() {
            return TREAT_WAY;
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

        public void setTREAT_STATE(String TREAT_STATE) {
            this.TREAT_STATE = TREAT_STATE;
        }

        public void setTREAT_WAY(String TREAT_WAY) {
            this.TREAT_WAY = TREAT_WAY;
        }
    }
}
