/*
 * Maps a reply into plain strings: state and message report the outcome, and dataList holds one
 * row per institution with nine text fields. No field has an initial value and nothing is checked
 * or converted, so absent keys stay null and identifiers arrive as text. Sorting, filtering or
 * parsing belongs to the caller.
 */
package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for designated hospitals and pharmacies: status, message and rows.
 */
public class FixedMedicalBean {

    private String message;
    private String state;
    /**
     * The same reference goes in and out, with no defensive copy. It is null when the reply has no
     * list, so guard it before iterating or taking its size.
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
        private String DISTRICTDESCR;
        private String EMAIL;
        private String HOSPITALDESCR;
        /**
         * HOSPITALID is a String, so any comparison between rows is textual: with compareTo, "10"
         * sorts before "9".
         */
        private String HOSPITALID;
        private String ORGANRANK;
        /**
         * ORGANRANK and ORGANSORTID arrive as raw text, and the bean maps neither to a label.
         */
        private String ORGANSORTID;
        private String POSTCODE;
        private String TELEPHONE;

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getDISTRICTDESCR() {
            return DISTRICTDESCR;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public String getHOSPITALDESCR() {
            return HOSPITALDESCR;
        }

        public String getHOSPITALID() {
            return HOSPITALID;
        }

        public String getORGANRANK() {
            return ORGANRANK;
        }

        public String getORGANSORTID() {
            return ORGANSORTID;
        }

        public String getPOSTCODE() {
            return POSTCODE;
        }

        public String getTELEPHONE() {
            return TELEPHONE;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public void setDISTRICTDESCR(String DISTRICTDESCR) {
            this.DISTRICTDESCR = DISTRICTDESCR;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public void setHOSPITALDESCR(String HOSPITALDESCR) {
            this.HOSPITALDESCR = HOSPITALDESCR;
        }

        public void setHOSPITALID(String HOSPITALID) {
            this.HOSPITALID = HOSPITALID;
        }

        public void setORGANRANK(String ORGANRANK) {
            this.ORGANRANK = ORGANRANK;
        }

        public void setORGANSORTID(String ORGANSORTID) {
            this.ORGANSORTID = ORGANSORTID;
        }

        public void setPOSTCODE(String POSTCODE) {
            this.POSTCODE = POSTCODE;
        }

        public void setTELEPHONE(String TELEPHONE) {
            this.TELEPHONE = TELEPHONE;
        }
    }
}
