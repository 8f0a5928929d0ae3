/*
 * Stores a response envelope of message, state and a list of rows, each row a nested DataListBean
 * with seven text fields. The outer shape matches MedicalAccountBean and
 * MedicalFinalStatementBean, but the row type is its own, so rows of one bean cannot go into
 * another bean's list.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalPayAccountBean {

    private String message;
    private String state;
    /**
     * Null until set; the getter returns this list itself, not a copy.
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
     * Static nested row type. Each field is a String held exactly as set, so the values named
     * ADDAMOUNT and OCCURTIME get no numeric or date conversion here.
     */
    public static class DataListBean {

        private String ACCURSORT;
        private String ADDAMOUNT;
        private String MARK;
        private String OCCURTIME;
        private String POSADS;
        private String POSID;
        private String SERIALNO;

        /**
         * Each getter returns null for a field that was never set.
         */
        public String getACCURSORT() {
            return ACCURSORT;
        }

        public String getADDAMOUNT() {
            return ADDAMOUNT;
        }

        public String getMARK() {
            return MARK;
        }

        public String getOCCURTIME() {
            return OCCURTIME;
        }

        public String getPOSADS() {
            return POSADS;
        }

        public String getPOSID() {
            return POSID;
        }

        public String getSERIALNO() {
            return SERIALNO;
        }

        public void setACCURSORT(String ACCURSORT) {
            this.ACCURSORT = ACCURSORT;
        }

        public void setADDAMOUNT(String ADDAMOUNT) {
            this.ADDAMOUNT = ADDAMOUNT;
        }

        public void setMARK(String MARK) {
            this.MARK = MARK;
        }

        public void setOCCURTIME(String OCCURTIME) {
            this.OCCURTIME = OCCURTIME;
        }

        public void setPOSADS(String POSADS) {
            this.POSADS = POSADS;
        }

        public void setPOSID(String POSID) {
            this.POSID = POSID;
        }

        public void setSERIALNO(String SERIALNO) {
            this.SERIALNO = SERIALNO;
        }
    }
}
