/*
 * Stores one result as a message, a state and a list of rows, each row a nested DataListBean with
 * three text fields. Setters fill the values and getters read them back, and toString prints the
 * whole tree, rows included.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalAccountBean {

    private String message;
    private String state;
    /**
     * Null until setDataList runs; getDataList returns this same list object rather than a copy,
     * so changes made through it show up in this bean.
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

    @Override
    public String toString() {
        // Each row prints through DataListBean.toString, because List.toString calls toString on
        // its elements; unset fields and a null list print as null.
        return "MedicalAccountBean{" +
                "message='" + message + '\'' +
                ", state='" + state + '\'' +
                ", dataList=" + dataList +
                '}';
    }

    /**
     * Static, so rows can be created without an outer MedicalAccountBean.
     */
    public static class DataListBean {

        private String BENYEAR_INTEREST;
        private String CARD_TOTAL;
        private String SOCIAL_NO;

        public String getBENYEAR_INTEREST() {
            return BENYEAR_INTEREST;
        }

        public String getCARD_TOTAL() {
            return CARD_TOTAL;
        }

        public String getSOCIAL_NO() {
            return SOCIAL_NO;
        }

        public void setBENYEAR_INTEREST(String BENYEAR_INTEREST) {
            this.BENYEAR_INTEREST = BENYEAR_INTEREST;
        }

        public void setCARD_TOTAL(String CARD_TOTAL) {
            this.CARD_TOTAL = CARD_TOTAL;
        }

        public void setSOCIAL_NO(String SOCIAL_NO) {
            this.SOCIAL_NO = SOCIAL_NO;
        }

        @Override
        public String toString() {
            return "DataListBean{" +
                    "BENYEAR_INTEREST='" + BENYEAR_INTEREST + '\'' +
                    ", CARD_TOTAL='" + CARD_TOTAL + '\'' +
                    ", SOCIAL_NO='" + SOCIAL_NO + '\'' +
                    '}';
        }
    }
}
