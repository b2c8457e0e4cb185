/*
 * Drives the skill picker in its two modes and checks the ids and labels it hands back as its
 * result. The "single" extra chooses the mode. open sets up the backend and login, builds the
 * screen and waits for the skill list. skill finds a check box by its label inside the skill
 * container. commit presses the commit button, asserts RESULT_OK and returns the result intent, so
 * commit fits only a selection the screen accepts.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Mine.UserSkill.UserSkillActivity;
import com.evvora.liaoshang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The skill picker: one skill in single mode; at most three, and the rider flag, in multi mode. */
@RunWith(RobolectricTestRunner.class)
public class UserSkillActivityTest {

    private UserSkillActivity open(boolean single) {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSkillActivity.class).putExtra("single", single);
        UserSkillActivity activity = Robolectric.buildActivity(UserSkillActivity.class, intent).setup().get();
        // The skills come from the backend after setup, so the test waits for one known skill's
        // box to exist before any test taps.
        Harness.waitFor(() -> skill(activity, "代买") != null);
        return activity;
    }

    private static CheckBox skill(Activity activity, String label) {
        // The cast assumes each skill label is carried by a CheckBox inside rl_userSkill.
        return (CheckBox) Views.find(activity.findViewById(R.id.rl_userSkill), label);
    }

    private static Intent commit(Activity activity) {
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }

    @Test
    public void singleModeReturnsTheTappedSkill() {
        UserSkillActivity activity = open(true);
        Views.click(skill(activity, "保洁"));
        // In single mode the second tap replaces the first, so only one id is returned, with no
        // comma.
        Views.click(skill(activity, "代买"));
        assertFalse(skill(activity, "保洁").isChecked());
        Intent result = commit(activity);
        assertEquals("2100005", result.getStringExtra("skillids"));
        assertEquals("代买", result.getStringExtra("skillLabels"));
    }

    @Test
    public void multiModeRules() {
        UserSkillActivity activity = open(false);
        // With nothing checked the screen must only show a toast, so the button is clicked
        // directly: commit would fail on its RESULT_OK check.
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals("请选择技能", ShadowToast.getTextOfLatestToast());

        // a rider skill checked and unchecked again leaves no rider flag
        Views.click(skill(activity, "骑手配送"));
        // The second tap unchecks the rider skill. The isrider assertion below reads with a
        // default of true, so it passes only if the screen sends false explicitly.
        Views.click(skill(activity, "骑手配送"));
        // a fourth skill is refused, even when it comes first in the list
        for (String label : new String[]{"保洁", "开锁", "代买", "家电维修"}) {
            // The first three taps check skills and the fourth must be refused with a toast,
            // leaving its box unchecked.
            Views.click(skill(activity, label));
        }
        assertEquals("最多选择三个技能", ShadowToast.getTextOfLatestToast());
        assertFalse(skill(activity, "家电维修").isChecked());
        Intent result = commit(activity);
        // Three ids joined by commas with no trailing separator, in the same positions as the
        // three labels below.
        assertEquals("2100002,2100003,2100005", result.getStringExtra("skillids"));
        assertEquals("保洁,开锁,代买", result.getStringExtra("skillLabels"));
        assertFalse(result.getBooleanExtra("isrider", true));
    }
}
