// Stand-in for the pay-password keypad library (com.yzf.keyboardlibrary.popwindow.SelectPopupWindow):
// a popup with six password boxes and a number pad, built in code. When the sixth digit is entered
// the OnPopWindowClickListener gets the six digits (isPay true); "忘记密码？" and the close mark
// call their listeners. Only the members the app calls.
package com.yzf.keyboardlibrary.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SelectPopupWindow extends PopupWindow {

    private static final int LENGTH = 6;

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String psw, boolean isPay);
    }

    public interface OnForgetPasswordClickListener {
        void onForgetPasswordClickListener();
    }

    public interface OnImageColseClickListener {
        void onImageColseClickListener();
    }

    private final Activity activity;
    private final OnPopWindowClickListener onPopWindowClickListener;
    private final TextView[] boxes = new TextView[LENGTH];
    private final StringBuilder password = new StringBuilder();

    /** amount is shown above the boxes, except "-1", which the app passes for none. */
    public SelectPopupWindow(Activity activity, OnPopWindowClickListener onPopWindowClickListener, String amount,
                             final OnForgetPasswordClickListener onForgetPasswordClickListener,
                             final OnImageColseClickListener onImageColseClickListener) {
        super(activity);
        this.activity = activity;
        this.onPopWindowClickListener = onPopWindowClickListener;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = text("×", 22, 0xFF666666);
        close.setContentDescription("关闭");
        close.setOnClickListener(v -> {
            dismiss();
            if (onImageColseClickListener != null) {
                onImageColseClickListener.onImageColseClickListener();
            }
        });
        bar.addView(close, new LinearLayout.LayoutParams(dp(48), dp(48)));
        bar.addView(text("请输入支付密码", 17, 0xFF333333), new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.addView(new View(activity), new LinearLayout.LayoutParams(dp(48), dp(48)));
        root.addView(bar);

        if (amount != null && !"-1".equals(amount)) {
            root.addView(text("¥" + amount, 24, 0xFF333333), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }

        LinearLayout boxRow = new LinearLayout(activity);
        boxRow.setPadding(dp(20), dp(10), dp(20), dp(6));
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = text("", 20, 0xFF333333);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), 0xFFCCCCCC);
            boxes[i].setBackground(border);
            boxRow.addView(boxes[i], new LinearLayout.LayoutParams(0, dp(44), 1));
        }
        root.addView(boxRow);

        TextView forget = text("忘记密码？", 14, 0xFF3C8CE7);
        forget.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        forget.setPadding(0, 0, dp(20), 0);
        forget.setOnClickListener(v -> {
            if (onForgetPasswordClickListener != null) {
                onForgetPasswordClickListener.onForgetPasswordClickListener();
            }
        });
        root.addView(forget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36)));

        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        LinearLayout pad = new LinearLayout(activity);
        pad.setOrientation(LinearLayout.VERTICAL);
        pad.setBackgroundColor(0xFFD2D5DB);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(activity);
            for (int c = 0; c < 3; c++) {
                final String key = keys[r * 3 + c];
                TextView button = text(key, 22, 0xFF333333);
                if (!key.isEmpty()) {
                    button.setBackgroundColor(Color.WHITE);
                    button.setOnClickListener(v -> press(key));
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(52), 1);
                params.setMargins(dp(1), dp(1), dp(1), dp(1));
                row.addView(button, params);
            }
            pad.addView(row);
        }
        root.addView(pad);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    private TextView text(String value, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void press(String key) {
        if ("删除".equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (password.length() < LENGTH) {
            password.append(key);
            if (password.length() == LENGTH) {
                showBoxes();
                onPopWindowClickListener.onPopWindowClickListener(password.toString(), true);
                return;
            }
        }
        showBoxes();
    }

    private void showBoxes() {
        for (int i = 0; i < LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    /** Clears the entered password, e.g. after a wrong one. */
    public void setPswViewData() {
        password.setLength(0);
        showBoxes();
    }
}
