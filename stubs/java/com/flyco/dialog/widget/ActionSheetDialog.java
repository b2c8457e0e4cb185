// Stand-in for FlycoDialog (com.flyco.dialog.widget.ActionSheetDialog): a sheet at the bottom of
// the screen with a title, a list of items and a cancel button; clicking an item calls the
// OnOperItemClickL with its position (the caller dismisses), cancel dismisses. Built in code. Only
// the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {

    private final String[] mItems;
    private String mTitle = "提示";
    private boolean mTitleShow = true;
    private int mTitleTextColor = 0xFF8F8F8F;
    private int mItemTextColor = 0xFF44A2FF;
    private String mCancelText = "取消";
    private OnOperItemClickL mOnOperItemClickL;

    private TextView mTitleView;
    private ListView mListView;
    private TextView mCancelView;

    /** The third argument (a view to animate with the sheet) is null at every caller. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        // This stub drops the view argument, so nothing is animated with the sheet, unlike
        // FlycoDialog, which passes it on to its bottom dialog base to animate.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mItems = items;
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        mTitleShow = show;
        refresh();
        return this;
    }

    public ActionSheetDialog title(String title) {
        mTitle = title;
        refresh();
        return this;
    }

    public ActionSheetDialog titleTextColor(int color) {
        mTitleTextColor = color;
        refresh();
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemTextColor = color;
        refresh();
        return this;
    }

    public ActionSheetDialog cancelText(String text) {
        mCancelText = text;
        refresh();
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mOnOperItemClickL = listener;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF2F2F2);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleView.setBackgroundColor(Color.WHITE);
        mTitleView.setPadding(dp(10), dp(12), dp(10), dp(12));
        root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView = new ListView(context);
        mListView.setBackgroundColor(Color.WHITE);
        mListView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mItems.length;
            }

            @Override
            public Object getItem(int position) {
                return mItems[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TextView item = new TextView(parent.getContext());
                item.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                item.setGravity(Gravity.CENTER);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                item.setTextColor(mItemTextColor);
                item.setText(mItems[position]);
                // A click on the row itself goes through the list, as a tap on the list would.
                item.setOnClickListener(v -> mListView.performItemClick(v, position, position));
                return item;
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnOperItemClickL != null) {
                mOnOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mCancelView = new TextView(context);
        mCancelView.setGravity(Gravity.CENTER);
        mCancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mCancelView.setTextColor(0xFF44A2FF);
        mCancelView.setBackgroundColor(Color.WHITE);
        mCancelView.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(48));
        cancelParams.topMargin = dp(8);
        root.addView(mCancelView, cancelParams);

        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refresh();
    }

    private void refresh() {
        if (mTitleView == null) {
            return;
        }
        mTitleView.setText(mTitle);
        mTitleView.setTextColor(mTitleTextColor);
        mTitleView.setVisibility(mTitleShow ? View.VISIBLE : View.GONE);
        mCancelView.setText(mCancelText);
        ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
    }
}
