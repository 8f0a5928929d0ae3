/*
 * Holds one decoded reply as plain strings: state and message describe the outcome, and dataList
 * carries the rows, each with three text fields. No field has an initial value, so a reply without
 * a key leaves that field null, dataList included, and callers check before iterating.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for the handling institutions of an area: status, message and rows.
 */
public class AdmintionInstitutionBean {

    private String message;
    private String state;
    /**
     * The getter and setter pass this reference straight through without copying, so a list the
     * caller later changes is the list this bean holds.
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

        private String ADDRESS;
        private String MAIM_GRADE;
        private String TELEPHONE;

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getMAIM_GRADE() {
            return MAIM_GRADE;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public void setMAIM_GRADE(String MAIM_GRADE) {
            this.MAIM_GRADE = MAIM_GRADE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }
    }
}
