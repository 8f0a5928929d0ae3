/*
 * Holds a status, a message and a list of records of five text fields, with plain getters and
 * setters and no validation or conversion. Neither class is Serializable, and every field is null
 * until set.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class UpdateCityBean {

    private String message;
    private String state;
    /**
     * getDataList returns this same list object, not a copy, so changes made through it are seen
     * by every holder of the bean.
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
     * Static nested, so records can be created without an outer instance; all five values, MOBILE
     * included, are plain strings with no format check.
     */
    public static class DataListBean {

        private String PRIMARYKEY;
        private String GRBH;
        private String MOBILE;
        private String CBAREA;
        private String DWMC;

        public String getCBAREA() {
            return CBAREA;
        }

        public String getDWMC() {
            return DWMC;
        }

        public String getGRBH() {
            return GRBH;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public String getPRIMARYKEY() {
            return PRIMARYKEY;
        }

        public void setCBAREA(String CBAREA) {
            this.CBAREA = CBAREA;
        }

        public void setDWMC(String DWMC) {
            this.DWMC = DWMC;
        }

        public void setGRBH(String GRBH) {
            this.GRBH = GRBH;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public void setPRIMARYKEY(String PRIMARYKEY) {
            this.PRIMARYKEY = PRIMARYKEY;
        }
    }
}
