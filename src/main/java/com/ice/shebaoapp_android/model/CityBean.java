package com.ice.shebaoapp_android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A city of the local city list (assets/city.xml) with its districts. Built by CityXmlParser,
 * not by Gson.
 */
public class CityBean {

    /**
     * Either value is null when the city element lacks that attribute.
     */
    private final String cityId;
    private final String cityName;
    /**
     * Final and created here, so every city starts with an empty district list, never null.
     */
    private final List<Area> areaList = new ArrayList<Area>();

    public CityBean(String cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * The live list: the parser adds the districts to it in document order.
     */
    public List<Area> getAreaList() {
        return areaList;
    }

    /**
     * A district of a city.
     */
    public static class Area {

        /**
         * Either value is null when the area element lacks that attribute.
         */
        private final String areaId;
        private final String areaName;

        public Area(String areaId, String areaName) {
            this.areaId = areaId;
            this.areaName = areaName;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
