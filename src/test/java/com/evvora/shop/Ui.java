package com.evvora.shop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/** Small view helpers of the shop tests (clicks: {@link com.evvora.Views}). */
final class Ui {
    private Ui() {
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
