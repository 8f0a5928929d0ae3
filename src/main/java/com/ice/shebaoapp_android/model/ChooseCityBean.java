package com.ice.shebaoapp_android.model;

import java.util.List;

/**
 * Response wrapper for the area numbers the server serves: status, message and rows.
 */
public class ChooseCityBean {

    private String message;
    private String state;
    /**
     * Stays null when the payload has no dataList key, so callers check for null before iterating.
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
         * The key is lower-case here, unlike the other rows. The area number stays text and is
         * compared exactly as sent.
         */
        private String areaNo;

        public String getAreaNo() {
            return areaNo;
        }

        public void setAreaNo(String areaNo) {
            this.areaNo = areaNo;
        }
    }
}
