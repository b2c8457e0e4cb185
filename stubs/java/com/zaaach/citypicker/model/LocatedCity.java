// Stand-in for CityPicker (com.zaaach.citypicker.model.LocatedCity): the city the device is in,
// listed under 当前定位城市.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
