/*
 * Holds a status, a message and a list of fourteen-field text records with plain getters and
 * setters. Only the nested record class implements Serializable, so a single record can pass
 * through Java object serialization while the outer holder cannot. Nothing here checks or converts
 * any value.
 */
package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

public class UserBean {

    private String message;
    private String state;
    /**
     * Returned and stored by reference, never copied; null until setDataList runs.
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
     * Serializable on its own: writing one record works, but writing a whole UserBean throws
     * NotSerializableException because the outer class does not implement the interface.
     */
    public static class DataListBean implements Serializable{
        /**
         * Keep this ID unchanged across compatible edits, or streams of earlier records fail to
         * read with InvalidClassException.
         */
        private static final long serialVersionUID = -2247635693072300273L;
        /**
         * Each field is null until its setter runs; no constructor or default fills them.
         */
        private String GRBH;
        private String PRIMARYKEY;
        private String AAZ500;
        private String AAC003;
        private String AAC006;
        private String MOBILE;
        private String AAE008;
        private String AAE005;
        private String AAC004;
        private String CBAREA;
        private String AAB004;
        private String AAC002;
        private String DWMC;
        /**
         * Kept as a String like every other field, with no length limit or format check, so its
         * size and content depend entirely on what the setter receives.
         */
        private String PHOTO;

        public String getAAB004() {
            return AAB004;
        }

        public String getAAC002() {
            return AAC002;
        }

        public String getAAC003() {
            return AAC003;
        }

        public String getAAC004() {
            return AAC004;
        }

        public String getAAC006() {
            return AAC006;
        }

        public String getAAE005() {
            return AAE005;
        }

        public String getAAE008() {
            return AAE008;
        }

        public String getAAZ500() {
            return AAZ500;
        }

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

        public String getPHOTO() {
            return PHOTO;
        }

        public String getPRIMARYKEY() {
            return PRIMARYKEY;
        }

        public void setAAB004(String AAB004) {
            this.AAB004 = AAB004;
        }

        public void setAAC002(String AAC002) {
            this.AAC002 = AAC002;
        }

        public void setAAC003(String AAC003) {
            this.AAC003 = AAC003;
        }

        public void setAAC004(String AAC004) {
            this.AAC004 = AAC004;
        }

        public void setAAC006(String AAC006) {
            this.AAC006 = AAC006;
        }

        public void setAAE005(String AAE005) {
            this.AAE005 = AAE005;
        }

        public void setAAE008(String AAE008) {
            this.AAE008 = AAE008;
        }

        public void setAAZ500(String AAZ500) {
            this.AAZ500 = AAZ500;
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

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public void setPRIMARYKEY(String PRIMARYKEY) {
            this.PRIMARYKEY = PRIMARYKEY;
        }
    }
}
