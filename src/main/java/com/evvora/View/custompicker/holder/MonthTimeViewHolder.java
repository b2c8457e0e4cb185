/*
 * Holds one month row's title text and its nested day list. The constructor gives that list a
 * vertical seven-column GridLayoutManager once, so every day list later bound into it wraps into
 * week rows.
 */
package com.evvora.View.custompicker.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evvora.liaoshang.R;

public class MonthTimeViewHolder extends RecyclerView.ViewHolder{

    public Context context;

    public RecyclerView plan_time_recycler_content;
    public TextView plan_time_txt_month;


    public MonthTimeViewHolder(View view,Context context) {
        super(view);

        this.context = context;

        plan_time_recycler_content = (RecyclerView) view.findViewById(R.id.plan_time_recycler_content);
        plan_time_txt_month = (TextView) view.findViewById(R.id.plan_time_txt_month);

        // Seven columns match the days of a week. MonthTimeAdapter pads each month with leading
        // blank cells so day 1 falls in its weekday column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7,GridLayoutManager.VERTICAL,false);
        plan_time_recycler_content.setLayoutManager(gridLayoutManager);

    }
}
