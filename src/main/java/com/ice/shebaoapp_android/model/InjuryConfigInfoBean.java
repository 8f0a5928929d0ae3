/*
 * Stores a reply as strings only: state and message give the outcome, and dataList holds one row
 * per record with five text fields. Fields start null and are filled only through the setters or
 * by name-matched mapping, so anything absent stays null. No parsing or checks happen here.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for work-injury determinations: status, message and rows.
 */
public class InjuryConfigInfoBean {

    private String message;
    private String state;
    /**
     * The list reference is kept exactly as given. A reply without this key leaves it null, so
     * callers test for null before use.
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
         * HAPPEN_TIME is kept as the received text; no date format is assumed or checked here.
         */
        private String HAPPEN_TIME;
        private String HURT_PART;
        private String MAIM_GRADE;
        private String PURSUANT_TYPE;
        private String UNIT_NAME;

        public String getHAPPEN_TIME() {
            return HAPPEN_TIME;
        }

        public String getHURT_PART() {
            return HURT_PART;
        }

        public String getMAIM_GRADE() {
            return MAIM_GRADE;
        }

        public String getPURSUANT_TYPE() {
            return PURSUANT_TYPE;
        }

        public String getUNIT_NAME() {
            return UNIT_NAME;
        }

        public void setHAPPEN_TIME(String HAPPEN_TIME) {
            this.HAPPEN_TIME = HAPPEN_TIME;
        }

        public void setHURT_PART(String HURT_PART) {
            this.HURT_PART = HURT_PART;
        }

        public void setMAIM_GRADE(String MAIM_GRADE) {
            this.MAIM_GRADE = MAIM_GRADE;
        }

        public void setPURSUANT_TYPE(String PURSUANT_TYPE) {
            this.PURSUANT_TYPE = PURSUANT_TYPE;
        }

        public void setUNIT_NAME(String UNIT_NAME) {
            this.UNIT_NAME = UNIT_NAME;
        }
    }
}
