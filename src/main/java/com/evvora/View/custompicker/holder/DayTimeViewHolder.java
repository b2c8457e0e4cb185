/*
 * Holds one day cell's container layout and day-number text, looked up once in the constructor so
 * binding code can set them directly without searching the view again.
 */
package com.evvora.View.custompicker.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvora.liaoshang.R;

public class DayTimeViewHolder extends RecyclerView.ViewHolder {


    public LinearLayout select_ly_day;
    public TextView select_txt_day;

    public DayTimeViewHolder(View view) {
        super(view);
        select_ly_day = (LinearLayout) view.findViewById(R.id.select_ly_day);
        select_txt_day = (TextView) view.findViewById(R.id.select_txt_day);
    }
}
