// Stand-in for CityPicker (com.zaaach.citypicker.adapter.OnPickListener): the picker's answer.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was picked, or position -1 and no city when the picker was cancelled. */
    void onPick(int position, City data);

    /** The user asked to locate again (no located city was given). */
    void onLocate();
}
