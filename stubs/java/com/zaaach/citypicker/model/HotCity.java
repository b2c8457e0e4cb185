// Stand-in for CityPicker (com.zaaach.citypicker.model.HotCity): a city listed under 热门城市.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
