package com.ice.shebaoapp_android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the banner images of an area. Serializable because it is cached
 * whole (AppUtils.saveBanner).
 */
public class BannerImageBean implements Serializable {

    /**
     * Changing this makes copies cached under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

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

    /**
     * One row. The field names must match the payload keys, or the fields stay null.
     */
    public static class DataListBean implements Serializable {

        /**
         * Rows are written inside the cached wrapper, so this class must stay Serializable too and
         * keep its own fixed version.
         */
        private static final long serialVersionUID = 1L;

        private String ANDROID;

        public String getANDROID() {
            return ANDROID;
        }

        public void setANDROID(String ANDROID) {
            this.ANDROID = ANDROID;
        }
    }
}
