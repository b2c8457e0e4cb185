/*
 * Binds each month entry to a row that shows a "year--month" label and a day grid built fresh on
 * every bind. For each month, onBindViewHolder finds the weekday of the 1st and adds that many
 * blank cells, then adds one DayTimeEntity per day of the month. In row 0 only, days before
 * SelectDateActivity.today are tagged 100 and today is tagged 101. The list goes to a new
 * DayTimeAdapter, and MonthTimeViewHolder's seven-column grid lays it out.
 */
package com.evvora.View.custompicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvora.View.custompicker.SelectDateActivity;
import com.evvora.View.custompicker.bean.DayTimeEntity;
import com.evvora.View.custompicker.bean.MonthTimeEntity;
import com.evvora.View.custompicker.holder.MonthTimeViewHolder;
import com.evvora.liaoshang.R;

import java.util.ArrayList;
import java.util.Calendar;

public class MonthTimeAdapter extends RecyclerView.Adapter<MonthTimeViewHolder> {

    private ArrayList<MonthTimeEntity> datas;
    private Context context;

    public MonthTimeAdapter(ArrayList<MonthTimeEntity> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public MonthTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_timeplan, parent, false);
        MonthTimeViewHolder holder = new MonthTimeViewHolder(view, context);
        return holder;
    }

    @Override
    public void onBindViewHolder(MonthTimeViewHolder holder, int position) {
        MonthTimeEntity entity = datas.get(position);
        holder.plan_time_txt_month.setText(entity.getYear() + "--" + entity.getMonth());
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, entity.getYear());   //某一年
        // Calendar months are zero-based, so an entity month of 3 (March) is set as 2.
        c.set(Calendar.MONTH, entity.getMonth() - 1);   //某一月
        c.set(Calendar.DAY_OF_MONTH, 1);   //需要确定的日期 月的第一天
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A month starting on Wednesday (4) gets
        // 3 blank cells, so day 1 falls in the fourth column.
        int orginal_day = c.get(Calendar.DAY_OF_WEEK);
        ArrayList<DayTimeEntity> dayTimeDatas = new ArrayList<>();

        for (int i = 0; i < orginal_day - 1; i++) {  //每月的第一天块空白
            // Blank padding cells carry day number 0.
            dayTimeDatas.add(new DayTimeEntity(0, entity.getMonth(), entity.getYear(), position));
        }

        // Moving to the 1st of the next month and then back one day lands on this month's last
        // day. For example, Feb 1 2024 goes to Mar 1 and then to Feb 29, so the loop below runs 29
        // times.
        c.add(Calendar.MONTH, 1);    //下个月的第一天
        c.add(Calendar.DAY_OF_MONTH, -1);   //最后一天

        for (int i = 1; i <= c.get(Calendar.DAY_OF_MONTH); i++) {
            if (position == 0) {   //第一个月:今天之前的日期标记为100,今天标记为101
                // Only the day number is compared, not the month or year, so the past and today
                // marks depend on row 0 being the month that today belongs to.
                if (i < SelectDateActivity.today) {
                    dayTimeDatas.add(new DayTimeEntity(i, entity.getMonth(), entity.getYear(), position, 100));
                } else if (i == SelectDateActivity.today) {
                    dayTimeDatas.add(new DayTimeEntity(i, entity.getMonth(), entity.getYear(), position, 101));
                } else {
                    dayTimeDatas.add(new DayTimeEntity(i, entity.getMonth(), entity.getYear(), position));
                }
            } else {
                dayTimeDatas.add(new DayTimeEntity(i, entity.getMonth(), entity.getYear(), position));
            }
        }

        // A new adapter is set on every bind, so a recycled row never keeps the days of its
        // previous month.
        DayTimeAdapter adapter = new DayTimeAdapter(dayTimeDatas, context);
        holder.plan_time_recycler_content.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (datas != null) return datas.size();
        else return 0;
    }

}
