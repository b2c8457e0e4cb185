// Stand-in for CityPicker (com.zaaach.citypicker): the picker screen, built in code. It lists the
// located city, the hot cities and a small list of cities; a tap hands the city and its position
// to OnPickListener.onPick and closes; 取消 answers onPick(-1, null).
package com.zaaach.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {

    /** The city list under 全部城市: name and province. */
    private static final String[][] CITIES = {
            {"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"},
            {"广州", "广东"}, {"深圳", "广东"}, {"杭州", "浙江"}, {"南京", "江苏"},
            {"苏州", "江苏"}, {"武汉", "湖北"}, {"成都", "四川"}, {"西安", "陕西"},
            {"郑州", "河南"}, {"洛阳", "河南"}, {"长沙", "湖南"}, {"济南", "山东"},
            {"青岛", "山东"}, {"沈阳", "辽宁"}, {"哈尔滨", "黑龙江"}, {"福州", "福建"},
            {"厦门", "福建"}, {"合肥", "安徽"}, {"昆明", "云南"}, {"南宁", "广西"}};

    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;

    void setUp(boolean enableAnimation, LocatedCity locatedCity, List<HotCity> hotCities,
               OnPickListener onPickListener) {
        this.enableAnimation = enableAnimation;
        this.locatedCity = locatedCity;
        if (hotCities != null) {
            this.hotCities = hotCities;
        }
        this.onPickListener = onPickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(enableAnimation ? android.R.style.Animation_Dialog : 0);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), 0, dp(12), 0);
        TextView title = text(context, "选择城市", 17, 0xFF333333);
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1));
        TextView cancel = text(context, "取消", 15, 0xFF666666);
        cancel.setOnClickListener(v -> pick(-1, null));
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);

        list.addView(section(context, "当前定位城市"));
        if (locatedCity != null) {
            list.addView(grid(context, Collections.<City>singletonList(locatedCity), 0));
        } else {
            TextView locate = text(context, "定位失败，点击重试", 14, 0xFF333333);
            locate.setPadding(dp(16), dp(10), dp(16), dp(10));
            locate.setOnClickListener(v -> {
                if (onPickListener != null) {
                    onPickListener.onLocate();
                }
            });
            list.addView(locate);
        }

        list.addView(section(context, "热门城市"));
        list.addView(grid(context, new ArrayList<City>(hotCities), 1));

        list.addView(section(context, "全部城市"));
        int position = 1 + hotCities.size();
        // Only these twenty-four fixed cities are listed here, whereas CityPicker's own dialog
        // reads its full city list from a bundled database and adds search and a letter index.
        for (String[] city : CITIES) {
            final City item = new City(city[0], city[1], "");
            final int itemPosition = position++;
            TextView row = text(context, item.getName(), 15, 0xFF333333);
            row.setPadding(dp(16), dp(12), dp(16), dp(12));
            row.setOnClickListener(v -> pick(itemPosition, item));
            list.addView(row);
        }

        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private TextView text(Context context, String value, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private TextView section(Context context, String value) {
        TextView view = text(context, value, 13, 0xFF999999);
        view.setBackgroundColor(0xFFF4F4F4);
        view.setPadding(dp(16), dp(6), dp(16), dp(6));
        return view;
    }

    /** Cities as buttons, three to a row; the first one has the given position. */
    private View grid(Context context, List<City> cities, int firstPosition) {
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(dp(12), dp(6), dp(12), dp(6));
        LinearLayout row = null;
        for (int i = 0; i < cities.size(); i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            final City city = cities.get(i);
            final int position = firstPosition + i;
            TextView button = text(context, city.getName(), 14, 0xFF333333);
            button.setGravity(Gravity.CENTER);
            button.setBackgroundColor(0xFFF4F4F4);
            button.setOnClickListener(v -> pick(position, city));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(36), 1);
            params.setMargins(dp(4), dp(4), dp(4), dp(4));
            row.addView(button, params);
        }
        for (int i = cities.size() % 3; i > 0 && i < 3; i++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0, dp(36), 1));
        }
        return grid;
    }

    private void pick(int position, City city) {
        dismiss();
        if (onPickListener != null) {
            onPickListener.onPick(position, city);
        }
    }
}
