/*
 * A filter panel that inflates its layout into itself and fills two four-column grids from
 * string-array resources. It forwards each user action to an OnBtnListener as a type code plus
 * text: 0 or 1 from the switch, 1 from a grid cell, 3 from reset and 4 from done. show() restores
 * the switch from the stored "ifselect" preference, and hide() does nothing. setOnBtnListener has
 * to be called before any interaction, because every handler calls that listener without a check.
 */
package com.evvora.View.expandTableView.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvora.Utils.PreferencesUtils;
import com.evvora.View.IosSwith;
import com.evvora.View.expandTableView.adapter.TextAdapter;
import com.evvora.View.expandTableView.adapter.ViewEndAdapter;
import com.evvora.liaoshang.R;

public class ViewEnd extends RelativeLayout implements ViewBaseAction, View.OnClickListener {
    private Context mContext;

    private OnSelectListener mOnSelectListener;
    /**
     * 显示的条目
     */
    private GridView mListView;

    private String mDistance;
    private final String[] items = new String[]{ };
    private final String[] itemsVaule = new String[]{"1", "2", "3", "4", "5", "6"};
    private TextAdapter adapter;
    private boolean isVisible = false;

    private TextView tvLookNew;//只看新店
    private TextView tvHolidayVisib;
    private TextView tvEatTime;
    private TextView tvEatNum;//过滤条件
    private TextView tvReset;//重置
    private TextView tvFilter;//完成
    private IosSwith switch1;

    private RecyclerView rvEatTime;
    private RecyclerView rvEatNum;
    private OnBtnListener onBtnListener;
    private View view;

    public ViewEnd(Context context) {
        super(context);
        init(context);
    }

    public ViewEnd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewEnd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context) {
        this.mContext = context;
        // Because attachToRoot is true, the layout's children are added to this view and the
        // returned view is this view itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_end, this, true);

        setBackgroundDrawable(getResources().getDrawable(
                R.drawable.choosearea_bg_right));
        // initView has to run first, because initData uses the two grids that initView looks up.
        initView(view);
        initData();

    }

    private void initView(View view) {
        tvLookNew = (TextView) view.findViewById(R.id.tv_look_new);
        switch1 = (IosSwith) view.findViewById(R.id.switch1);
        tvHolidayVisib = (TextView) view.findViewById(R.id.tv_holiday_visib);
        tvEatTime = (TextView) view.findViewById(R.id.tv_eat_time);
        rvEatTime = (RecyclerView) view.findViewById(R.id.rv_eat_time);
        tvEatNum = (TextView) view.findViewById(R.id.tv_eat_num);
        rvEatNum = (RecyclerView) view.findViewById(R.id.rv_eat_num);
        // Calling findViewById on this view rather than on view finds the same children, because
        // inflation attached the layout to this view.
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        tvReset.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        switch1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read after the tap. If the switch is on, code 0 is sent; if it is
                // off, code 1 is sent, with text that differs from the code-0 text only by an
                // inner space.
                if (switch1.getSwitchState()) {
                    onBtnListener.setClickListener(0, "筛选");
                } else {
                    onBtnListener.setClickListener(1, "筛 选");
                }

            }
        });
    }

    private void initData() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rvEatTime.setLayoutManager(manager);
        ViewEndAdapter adapter = new ViewEndAdapter(mContext, getResources().getStringArray(R.array.eatTime));
        rvEatTime.setAdapter(adapter);
        adapter.setOnEItemListener(new ViewEndAdapter.OnEItemClickListener() {
            @Override
            public void eItemClickListerer(int pos, String value) {
                // The tapped position is dropped, and the code 1 is the same one the switch sends
                // when off. A receiver can only tell these events apart by the text.
                onBtnListener.setClickListener(1, value);
            }
        });

        GridLayoutManager manager2 = new GridLayoutManager(mContext, 4);
        rvEatNum.setLayoutManager(manager2);
        ViewEndAdapter adapter2 = new ViewEndAdapter(mContext, getResources().getStringArray(R.array.filterCondition));
        rvEatNum.setAdapter(adapter2);
        adapter2.setOnEItemListener(new ViewEndAdapter.OnEItemClickListener() {
            @Override
            public void eItemClickListerer(int pos, String value) {
                onBtnListener.setClickListener(1, value);
            }
        });
    }

    /**
     * Passing true shows the section labels and both grids. Passing false only records the flag
     * and leaves every view as it was.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
        if (visible) {
            tvHolidayVisib.setVisibility(VISIBLE);
            tvEatTime.setVisibility(VISIBLE);
            rvEatTime.setVisibility(VISIBLE);
            tvEatNum.setVisibility(VISIBLE);
            rvEatNum.setVisibility(VISIBLE);

        }

    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public void setOnBtnListener(OnBtnListener onBtnListener) {
        this.onBtnListener = onBtnListener;
    }

    @Override
    public void onClick(View v) {
        // Only the reset and done buttons are registered with this handler; any other id falls
        // through and nothing is sent.
        switch (v.getId()) {
            case R.id.tv_reset:
                onBtnListener.setClickListener(3, "重置");
                break;
            case R.id.tv_filter:
                onBtnListener.setClickListener(4, "完成");
                break;
        }
    }

    @Override
    public void show() {

        // If "ifselect" has never been stored, the switch starts unchecked.
        switch1.setChecked(PreferencesUtils.getBoolean(mContext, "ifselect", false));
    }

    @Override
    public void hide() {

    }


    public interface OnSelectListener {
        public void getValue(String distance, String showText);
    }

    public interface OnBtnListener {
        void setClickListener(int type, String value);
    }

}
