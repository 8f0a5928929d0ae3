/*
 * Holds a status, a message and a list of records with three text fields, using plain getters and
 * setters; neither class is Serializable, and no value is parsed or checked.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

public class WorkGuideBean {

    private String message;
    private String state;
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

    public static class DataListBean {

        private String IID;
        /**
         * Stored as text and never parsed as a date, so sorting or comparing by it compares
         * characters unless the caller converts it first.
         */
        private String PUBDATE;
        private String TITLE;

        public String getIID() {
            return IID;
        }

        public String getPUBDATE() {
            return PUBDATE;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setIID(String IID) {
            this.IID = IID;
        }

        public void setPUBDATE(String PUBDATE) {
            this.PUBDATE = PUBDATE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }
    }
}
