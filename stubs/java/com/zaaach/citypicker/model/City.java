// Stand-in for CityPicker (com.zaaach.citypicker.model.City): a city offered by the picker.
package com.zaaach.citypicker.model;

public class City {

    private final String name;
    // Kept as given; the app reads only the name.
    private final String province;
    private final String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }
}
