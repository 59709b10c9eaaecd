/*
 * Describes one province with its name and its list of cities, where each city holds a list of
 * area names. The province name also serves as the item's text for IPickerViewData.
 */
package io.dcloud.H5C4E29E6.ui.home.bean;

import io.dcloud.H5C4E29E6.interf.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的数据 (assets/province.json): 省 -> 市 -> 区
 */
public class JsonBean implements IPickerViewData {

    /**
     * name : 省份
     * city : [{"name":"城市","area":["区县"]}]
     */
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * CityBean does not implement IPickerViewData, so its name and its area list are read
     * directly.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
