package com.evvora.Base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evvora.Utils.ActivityContainer;
import com.evvora.View.WaitDialog;
import com.evvora.api.RetrofitHelper;
import com.evvora.api.RetrofitService;
import com.evvora.liaoshang.R;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's activities. onCreate only prepares the shared fields and registers the activity;
 * subclasses set their layout, bind their views and call initView() themselves.
 */
public class BaseActivity extends AppCompatActivity {
    protected Activity baseContent;
    protected RetrofitService retrofitService;
    protected CompositeSubscription mCompositeSubscription;
    protected Map<String, String> heardsMap;
    protected WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseContent = this;
        retrofitService = RetrofitHelper.getInstance(this).getServer();
        mCompositeSubscription = new CompositeSubscription();
        waitDialog = new WaitDialog(this);
        ActivityContainer.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        mCompositeSubscription.unsubscribe();
        if (waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        ActivityContainer.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /** Short toast; nothing for a null or empty text. */
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void goToActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(color);
        }
    }

    /** Title with the back arrow, which closes the screen. */
    public void changeTitle(String title) {
        changeTitle(title, true);
    }

    /** Title; with showBack the back arrow shows and closes the screen. */
    public void changeTitle(String title, boolean showBack) {
        changeTitle(title, null, null, showBack);
    }

    /** Title with texts on the right and left; the right one submits through onTitleRightClick(), the left is the screen's own. */
    public void changeTitle(String title, String rightText, String leftText) {
        changeTitle(title, rightText, leftText, false);
        View right = findViewById(R.id.tv_right);
        if (right != null) {
            right.setOnClickListener(v -> onTitleRightClick());
        }
    }

    public void changeTitle(String title, String rightText, String leftText, boolean showBack) {
        setText(R.id.tv_title, title);
        setText(R.id.tv_right, rightText);
        setText(R.id.tv_left_15sp, leftText);
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(showBack ? View.VISIBLE : View.GONE);
            if (showBack) {
                back.setOnClickListener(v -> finish());
            }
        }
    }

    private void setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Shows {@code content} in a full-width popup at {@code gravity} of the window and returns it
     * (the caller dismisses it). No caller's result depends on {@code flag}.
     */
    public PopupWindow addGravityPop(View content, int gravity, int flag) {
        PopupWindow pop = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setOutsideTouchable(true);
        pop.showAtLocation(getWindow().getDecorView(), gravity, 0, 0);
        return pop;
    }

    public void initView() {
    }

    public void postData() {
    }

    public void onTitleRightClick() {
    }

    public void setData() {
    }

    public void myView() {
    }

    public void selectPic() {
    }
}
