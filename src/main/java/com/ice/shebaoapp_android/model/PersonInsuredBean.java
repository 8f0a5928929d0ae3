/*
 * Carries the reply as strings: state and message for the outcome, and dataList with one row per
 * insurance kind, five text fields each. No field has a default, so any key missing from the
 * payload stays null. The bean does no conversion.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for the insured status of a person, one row per insurance kind.
 */
public class PersonInsuredBean {

    private String message;
    private String state;
    /**
     * The same list reference goes in and out, and it is null until set.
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

        private String COUNT;
        private String INSURESORTID;
        private String STARTDATE;
        /**
         * This per-row STATE is distinct from the reply-level state field above. The two are
         * filled from different payload keys, since matching goes by the exact field name and its
         * case.
         */
        private String STATE;
        private String STJFYS;

        public String getCOUNT() {
            return COUNT;
        }

        public String getINSURESORTID() {
            return INSURESORTID;
        }

        public String getSTARTDATE() {
            return STARTDATE;
        }

        public String getSTATE() {
            return STATE;
        }

        public String getSTJFYS() {
            return STJFYS;
        }

        public void setCOUNT(String COUNT) {
            this.COUNT = COUNT;
        }

        public void setINSURESORTID(String INSURESORTID) {
            this.INSURESORTID = INSURESORTID;
        }

        public void setSTARTDATE(String STARTDATE) {
            this.STARTDATE = STARTDATE;
        }

        public void setSTATE(String STATE) {
            this.STATE = STATE;
        }

        public void setSTJFYS(String STJFYS) {
            this.STJFYS = STJFYS;
        }
    }
}
