package com.evvora.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

    /** The next screen the activity started, checked to be of the expected class. */
    static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
