/*
 * Drives the profile-completion screen under Robolectric against the Harness backend. Each commit
 * attempt should be refused with a toast naming the first missing field, in the order avatar,
 * nickname, sex, age, industry, company name. The avatar is chosen through the album entry of a
 * dialog, which starts TakePhotoActivity for a result, and the test hands back a small file's path
 * as that result. A complete commit must finish the screen, start MainActivity and leave the
 * user's backend row holding the entered values. A second test checks that the back key is
 * consumed without finishing.
 */
package com.evvora.liaoshang.Login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WanShanZiLiaoActivityTest {

    /**
     * Clicks commit and asserts the newest toast, so the validation toast must be shown
     * synchronously inside the click.
     */
    private static void commitExpecting(WanShanZiLiaoActivity a, String toast) {
        Views.click(a.findViewById(R.id.tv_commit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the birth-date picker from the age row, sets the given year with month index 2 and day
     * 5, and confirms. DatePicker months count from zero, so this is March 5, which is why the
     * backend later expects year-03-05.
     */
    private static void pickBirthDate(WanShanZiLiaoActivity a, int year) {
        Views.click(a.findViewById(R.id.ll_age));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 2, 5);
        Views.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void uploadsTheAvatarChecksEachFieldAndSubmitsTheProfile() throws Exception {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // setupActivity takes the activity through create, start and resume. Nothing is filled
        // yet, so the avatar toast must come first.
        WanShanZiLiaoActivity a = Robolectric.setupActivity(WanShanZiLiaoActivity.class);
        commitExpecting(a, "请上传头像");

        Views.click(a.findViewById(R.id.iv_head_img));
        // Position 1 of the chooser dialog's list is the album entry; the picker intent it starts
        // must carry flag 2.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).performItemClick(null, 1, 1); // 从相册选择
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("flag", 0));
        File photo = new File(a.getCacheDir(), "head.png");
        // A few bytes are enough: the test only needs an existing file whose path comes back in
        // the data extra.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", photo.getPath()));
        // The upload answers asynchronously, so the loop keeps pressing commit until the toast
        // moves from the avatar prompt to the nickname prompt, which shows the avatar URL has been
        // stored.
        Harness.waitFor(() -> { // until the upload has answered with the picture's URL
            if ("请填写昵称".equals(ShadowToast.getTextOfLatestToast())) return true;
            a.findViewById(R.id.tv_commit).performClick();
            return false;
        });
        ((EditText) a.findViewById(R.id.etNickName)).setText("小李");
        commitExpecting(a, "请选择性别");
        Views.click(a.findViewById(R.id.rb_Nv));
        // Picking the female button writes its label into the sex field; the backend row stores
        // this choice as 1.
        assertEquals("女", ((EditText) a.findViewById(R.id.et_Sex)).getText().toString());
        commitExpecting(a, "请填写年龄");
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // A future year is refused with a toast; the next pick, thirty years back, must give 30
        // whatever today's month and day are, that is, the plain difference of years.
        pickBirthDate(a, thisYear + 1);
        assertEquals("请选择正确的出生年月", ShadowToast.getTextOfLatestToast());
        pickBirthDate(a, thisYear - 30);
        assertEquals("30", ((EditText) a.findViewById(R.id.et_Age)).getText().toString());
        commitExpecting(a, "请填写行业");
        ((EditText) a.findViewById(R.id.et_industry)).setText("餐饮");
        commitExpecting(a, "请填写公司名");
        ((EditText) a.findViewById(R.id.et_companyName)).setText("小李面馆");

        Views.click(a.findViewById(R.id.tv_commit));
        // Submission is asynchronous; waiting for isFinishing means the success toast and the
        // start of MainActivity have happened before they are checked.
        Harness.waitFor(a::isFinishing);
        assertEquals("资料完善成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), Views.started(a));
        com.google.gson.JsonObject user = backend.find("users", "phone", Harness.PHONE);
        assertEquals("小李", Backend.str(user, "nickname"));
        assertEquals("1", Backend.str(user, "sex"));
        // The backend's age field holds the birth date, built from the picked year, month index 2
        // shown as 03, and day 05, not the number of years.
        assertEquals((thisYear - 30) + "-03-05", Backend.str(user, "age"));
        // The avatar must point into the backend's files area, so the server's URL was stored
        // rather than the local path.
        assertTrue(Backend.str(user, "headimg").startsWith(backend.domain + "files/"));
    }

    @Test
    public void backDoesNotLeave() {
        // No login or backend is prepared here; only the back key is exercised.
        WanShanZiLiaoActivity a = Robolectric.setupActivity(WanShanZiLiaoActivity.class);
        // onKeyDown returning true means the press was consumed, and the activity must not be
        // finishing afterwards.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
    }
}
