/*
 * Checks that the fans screen lists a fan once its data arrives, and that the view button on that
 * fan's row starts the user detail screen for that fan. The test sets up the backend and logs in
 * before the screen is built, so the screen's first request has a session and data to return.
 */
package com.evvora.liaoshang.Mine;

import android.content.Intent;
import android.view.View;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Chat.activity.UserDetailActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My fans: the users who follow my shop; a row opens the fan's profile. */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    @Test
    public void fanOpensTheirProfile() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        // The list fills asynchronously after setup, so the test waits for the fan's row before it
        // checks the title or clicks anything.
        Harness.waitFor(() -> Views.find(list, "小李") != null);
        assertEquals("我的粉丝", activity.tvTitle.getText().toString());
        // The click target is found by its text inside the list, so it is the button on the fan's
        // row and not on another view.
        Views.click(Views.find(list, "查看"));
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), profile.getComponent().getClassName());
        // The fan is passed to the profile screen only as the login id extra, as a string.
        assertEquals("11000001", profile.getStringExtra("loginId"));
    }
}
