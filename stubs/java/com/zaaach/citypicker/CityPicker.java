// Stand-in for CityPicker (com.zaaach.citypicker.CityPicker): builds and shows the city picker
// dialog (CityPickerDialogFragment) with the located city, the hot cities and a city list.
package com.zaaach.citypicker;

import android.support.v4.app.FragmentManager;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class CityPicker {

    private static final String TAG = "CityPicker";

    private FragmentManager fragmentManager;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private OnPickListener onPickListener;

    private CityPicker() {
    }

    /** A new picker to set up and show. */
    public static CityPicker getInstance() {
        return new CityPicker();
    }

    public CityPicker setFragmentManager(FragmentManager fm) {
        fragmentManager = fm;
        return this;
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        if (fragmentManager == null) {
            throw new IllegalStateException("setFragmentManager() must be called first");
        }
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        fragment.setUp(enableAnimation, locatedCity, hotCities, onPickListener);
        fragment.show(fragmentManager, TAG);
    }
}
