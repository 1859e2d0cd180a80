/*
 * Holds one province of the area data. Its name is the text the picker shows, and each of its
 * cities carries a name and a list of area names.
 */
package com.android.area.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of assets/city.json: {name, city:[{name, area:[..]}]}.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Nothing here sets this field, so it stays null when the data has no city entry.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
