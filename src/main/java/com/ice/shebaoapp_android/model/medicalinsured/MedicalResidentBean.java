/*
 * Stores a response envelope of message, state and a list of rows, each row a nested DataListBean
 * with five text fields. The fields are filled through setters and read through getters with no
 * processing in between.
 */
package com.ice.shebaoapp_android.model.medicalinsured;

import java.util.List;

public class MedicalResidentBean {

    private String message;
    private String state;
    /**
     * Null until setDataList is called, and the getter returns this same list rather than a copy.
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
     * Static, so rows can be created without a MedicalResidentBean. MAX_MONEY is a String like the
     * other fields, so any numeric use needs parsing by the caller.
     */
    public static class DataListBean {

        private String DWMC;
        private String HOSPITAL;
        private String JMYBLB;
        private String MAX_MONEY;
        private String TSJMYBLB;

        public String getDWMC() {
            return DWMC;
        }

        public String getHOSPITAL() {
            return HOSPITAL;
        }

        public String getJMYBLB() {
            return JMYBLB;
        }

        public String getMAX_MONEY() {
            return MAX_MONEY;
        }

        public String getTSJMYBLB() {
            return TSJMYBLB;
        }

        public void setDWMC(String DWMC) {
            this.DWMC = DWMC;
        }

        public void setHOSPITAL(String HOSPITAL) {
            this.HOSPITAL = HOSPITAL;
        }

        public void setJMYBLB(String JMYBLB) {
            this.JMYBLB = JMYBLB;
        }

        public void setMAX_MONEY(String MAX_MONEY) {
            this.MAX_MONEY = MAX_MONEY;
        }

        public void setTSJMYBLB(String TSJMYBLB) {
            this.TSJMYBLB = TSJMYBLB;
        }
    }
}
