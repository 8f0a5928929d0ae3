/*
 * Stores a response envelope of message, state and a list of rows, where each row is a nested
 * DataListBean holding eighteen text fields. Setters fill the values and getters hand them back
 * unchanged, with no checking, parsing or defaulting in between. Unlike MedicalAccountBean,
 * neither class here overrides toString, so printing one shows only the class name and hash code
 * inherited from Object.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalFinalStatementBean {

    /**
     * Message and state are free text; no set of allowed values is enforced here.
     */
    private String message;
    private String state;
    /**
     * Null until setDataList runs, and getDataList returns this same list rather than a copy, so a
     * caller that iterates it has to handle null itself.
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
     * One statement row, static so it can be built on its own. Every field is a String, so the
     * fields named _MONEY, _TOTAL or _TIME keep their text exactly, and any caller that compares
     * or adds them must parse them first.
     */
    public static class DataListBean {

        /**
         * Each accessor name repeats its field name exactly, as getLEAVE_HOSPITA does for
         * LEAVE_HOSPITA, so a rename has to change the field, getter and setter together.
         */
        private String BASEYB_MONEY;
        private String CHUYZD;
        private String DBYBND_MONEY;
        private String DBYB_MONEY;
        private String ECBC_MONEY;
        private String FUND_PAY;
        private String GWYYB_MONEY;
        private String HOSPITAL_NAME;
        private String INHS_TIME;
        private String JIUZ_CATE;
        private String JIUZ_NO;
        private String JSHS_TIME;
        private String LEAVE_HOSPITA;
        private String MEDICAL_TOTAL;
        private String OUTHS_TIME;
        private String PERSON_PAY;
        private String QFJE;
        private String SETTLE_NO;

        /**
         * Getters return the stored String as it is, or null for a field whose setter was never
         * called.
         */
        public String getBASEYB_MONEY() {
            return BASEYB_MONEY;
        }

        public String getCHUYZD() {
            return CHUYZD;
        }

        public String getDBYBND_MONEY() {
            return DBYBND_MONEY;
        }

        public String getDBYB_MONEY() {
            return DBYB_MONEY;
        }

        public String getECBC_MONEY() {
            return ECBC_MONEY;
        }

        public String getFUND_PAY() {
            return FUND_PAY;
        }

        public String getGWYYB_MONEY() {
            return GWYYB_MONEY;
        }

        public String getHOSPITAL_NAME() {
            return HOSPITAL_NAME;
        }

        public String getINHS_TIME() {
            return INHS_TIME;
        }

        public String getJIUZ_CATE() {
            return JIUZ_CATE;
        }

        public String getJIUZ_NO() {
            return JIUZ_NO;
        }

        public String getJSHS_TIME() {
            return JSHS_TIME;
        }

        public String getLEAVE_HOSPITA() {
            return LEAVE_HOSPITA;
        }

        public String getMEDICAL_TOTAL() {
            return MEDICAL_TOTAL;
        }

        public String getOUTHS_TIME() {
            return OUTHS_TIME;
        }

        public String getPERSON_PAY() {
            return PERSON_PAY;
        }

        public String getQFJE() {
            return QFJE;
        }

        public String getSETTLE_NO() {
            return SETTLE_NO;
        }

        /**
         * Setters store the given value without trimming or validation, so an empty or null string
         * is kept exactly as given.
         */
        public void setBASEYB_MONEY(String BASEYB_MONEY) {
            this.BASEYB_MONEY = BASEYB_MONEY;
        }

        public void setCHUYZD(String CHUYZD) {
            this.CHUYZD = CHUYZD;
        }

        public void setDBYBND_MONEY(String DBYBND_MONEY) {
            this.DBYBND_MONEY = DBYBND_MONEY;
        }

        public void setDBYB_MONEY(String DBYB_MONEY) {
            this.DBYB_MONEY = DBYB_MONEY;
        }

        public void setECBC_MONEY(String ECBC_MONEY) {
            this.ECBC_MONEY = ECBC_MONEY;
        }

        public void setFUND_PAY(String FUND_PAY) {
            this.FUND_PAY = FUND_PAY;
        }

        public void setGWYYB_MONEY(String GWYYB_MONEY) {
            this.GWYYB_MONEY = GWYYB_MONEY;
        }

        public void setHOSPITAL_NAME(String HOSPITAL_NAME) {
            this.HOSPITAL_NAME = HOSPITAL_NAME;
        }

        public void setINHS_TIME(String INHS_TIME) {
            this.INHS_TIME = INHS_TIME;
        }

        public void setJIUZ_CATE(String JIUZ_CATE) {
            this.JIUZ_CATE = JIUZ_CATE;
        }

        public void setJIUZ_NO(String JIUZ_NO) {
            this.JIUZ_NO = JIUZ_NO;
        }

        public void setJSHS_TIME(String JSHS_TIME) {
            this.JSHS_TIME = JSHS_TIME;
        }

        public void setLEAVE_HOSPITA(String LEAVE_HOSPITA) {
            this.LEAVE_HOSPITA = LEAVE_HOSPITA;
        }

        public void setMEDICAL_TOTAL(String MEDICAL_TOTAL) {
            this.MEDICAL_TOTAL = MEDICAL_TOTAL;
        }

        public void setOUTHS_TIME(String OUTHS_TIME) {
            this.OUTHS_TIME = OUTHS_TIME;
        }

        public void setPERSON_PAY(String PERSON_PAY) {
            this.PERSON_PAY = PERSON_PAY;
        }

        public void setQFJE(String QFJE) {
            this.QFJE = QFJE;
        }

        public void setSETTLE_NO(String SETTLE_NO) {
            this.SETTLE_NO = SETTLE_NO;
        }
    }
}
