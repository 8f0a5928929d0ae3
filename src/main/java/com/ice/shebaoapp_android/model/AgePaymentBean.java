/*
 * Holds one decoded reply as strings only: state and message give the outcome and dataList the
 * rows, five text fields each. Amounts and times in the rows are Strings too, so any arithmetic or
 * date handling needs parsing by the caller. A missing key stays null, because no field has an
 * initial value.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for pension payments: status, message and one row per payment.
 */
public class AgePaymentBean {

    private String message;
    private String state;
    /**
     * Stored and returned by reference with no copy. A reply that omits the key leaves it null
     * rather than empty, so a caller tests for null before looping.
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

        private String GANRNISH_TOTAL;
        private String ISSUE_TIME;
        private String REISSUE_TOTAL;
        /**
         * Kept as text like the other two totals; nothing here computes it from them, so no
         * relation between the three values is enforced.
         */
        private String TOTAL;
        private String UNIT_NAME;

        public String getGANRNISH_TOTAL() {
            return GANRNISH_TOTAL;
        }

        public String getISSUE_TIME() {
            return ISSUE_TIME;
        }

        public String getREISSUE_TOTAL() {
            return REISSUE_TOTAL;
        }

        public String getTOTAL() {
            return TOTAL;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public void setGANRNISH_TOTAL(String GANRNISH_TOTAL) {
            this.GANRNISH_TOTAL = GANRNISH_TOTAL;
        }

        public void setISSUE_TIME(String ISSUE_TIME) {
            this.ISSUE_TIME = ISSUE_TIME;
        }

        public void setREISSUE_TOTAL(String REISSUE_TOTAL) {
            this.REISSUE_TOTAL = REISSUE_TOTAL;
        }

        public void setTOTAL(String TOTAL) {
            this.TOTAL = TOTAL;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }
    }
}
