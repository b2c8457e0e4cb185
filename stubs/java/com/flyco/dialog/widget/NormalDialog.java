// Stand-in for FlycoDialog (com.flyco.dialog.widget.NormalDialog): an alert with a title, a content
// text and one to three buttons; button i calls the i-th OnBtnClickL given to setOnBtnClickL, or
// dismisses the dialog when it has none. Built in code. Only the members the app calls.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.listener.OnBtnClickL;

public class NormalDialog extends Dialog {

    private String mTitle = "温馨提示";
    private boolean mTitleShow = true;
    private String mContent = "";
    private int mContentGravity = Gravity.CENTER_VERTICAL;
    private int mBtnNum = 2;
    private String[] mBtnTexts = new String[0];
    private OnBtnClickL[] mListeners = new OnBtnClickL[0];
    private BaseAnimatorSet mShowAnim;

    private LinearLayout mRoot;
    private TextView mTitleView;
    private TextView mContentView;
    private LinearLayout mButtons;

    public NormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public NormalDialog isTitleShow(boolean show) {
        mTitleShow = show;
        refresh();
        return this;
    }

    public NormalDialog title(String title) {
        mTitle = title;
        refresh();
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        refresh();
        return this;
    }

    public NormalDialog contentGravity(int gravity) {
        mContentGravity = gravity;
        refresh();
        return this;
    }

    /** 1 to 3 buttons. */
    public NormalDialog btnNum(int num) {
        // Counts outside 1 to 3 are clamped here, unlike FlycoDialog, which throws an
        // IllegalStateException for them.
        mBtnNum = Math.max(1, Math.min(3, num));
        refresh();
        return this;
    }

    /** Texts of the buttons, left to right. */
    public NormalDialog btnText(String... texts) {
        mBtnTexts = texts;
        refresh();
        return this;
    }

    public NormalDialog showAnim(BaseAnimatorSet animation) {
        mShowAnim = animation;
        return this;
    }

    /** Listeners of the buttons, left to right. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }

    private String buttonText(int i) {
        if (i < mBtnTexts.length) {
            return mBtnTexts[i];
        }
        String[] defaults = mBtnNum == 1 ? new String[]{"确定"} : new String[]{"取消", "确定", "继续"};
        return defaults[i];
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(5));
        mRoot.setBackground(background);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(0xFF61AEDC);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitleView.setPadding(dp(15), dp(15), dp(15), dp(5));
        mRoot.addView(mTitleView);

        mContentView = new TextView(context);
        mContentView.setTextColor(0xFF383838);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mContentView.setMinHeight(dp(68));
        mContentView.setPadding(dp(15), dp(10), dp(15), dp(10));
        mRoot.addView(mContentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mButtons = new LinearLayout(context);
        mRoot.addView(mButtons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(45)));

        setContentView(mRoot);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.88),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        refresh();
        if (mShowAnim != null) {
            mShowAnim.playOn(mRoot);
        }
    }

    private void refresh() {
        if (mRoot == null) {
            return;
        }
        mTitleView.setText(mTitle);
        mTitleView.setVisibility(mTitleShow ? TextView.VISIBLE : TextView.GONE);
        mContentView.setText(mContent);
        mContentView.setGravity(mContentGravity);
        mButtons.removeAllViews();
        for (int i = 0; i < mBtnNum; i++) {
            final int index = i;
            TextView button = new TextView(getContext());
            button.setText(buttonText(i));
            button.setGravity(Gravity.CENTER);
            button.setTextColor(0xFF8A8A8A);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) {
                    mListeners[index].onBtnClick();
                } else {
                    dismiss();
                }
            });
            mButtons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }
}
