/*
 * Tests the profile screen in two passes. The first loads the stored profile and replaces the
 * avatar through TakePhotoActivity's gallery path. It then edits the nickname, signature and sex,
 * saves, and checks the user row in the backend. The second shows that a birth date in the future
 * is refused, leaves the shown age unchanged, and is never saved. Each result is passed between
 * the two activities by hand with receiveResult, so the order of started intents matters.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evvora.Harness;
import com.evvora.Views;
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
import java.io.FileOutputStream;
import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen: load, edit and save the profile, with a new avatar. */
@RunWith(RobolectricTestRunner.class)
public class MessActivityTest {

    @Test
    public void editProfileWithNewAvatar() throws Exception {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // The fields are filled from the backend after setup, so the test waits for the nickname
        // before it reads the phone and sex.
        MessActivity activity = Robolectric.buildActivity(MessActivity.class).setup().get();
        EditText nickname = activity.findViewById(R.id.et_nickname);
        Harness.waitFor(() -> "老王".equals(nickname.getText().toString()));
        assertEquals("13800138000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_man)).isChecked());

        // avatar: "从相册选择" opens the photo screen, whose picked file is uploaded
        Views.click(activity.findViewById(R.id.iv_head_img));
        // The avatar click opens a chooser dialog, and its 从相册选择 entry is found by text in the
        // dialog's decor view.
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), pick.getComponent().getClassName());
        // The flag extra 2 is what makes TakePhotoActivity start a gallery pick rather than
        // another source.
        assertEquals(2, pick.getIntExtra("flag", 0));
        File photo = new File(activity.getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // the photo screen copies the picked picture to a file of its own and hands back its path
        TakePhotoActivity take = Robolectric.buildActivity(TakePhotoActivity.class, pick).setup().get();
        // TakePhotoActivity is built from the exact intent the profile screen started, so it sees
        // the same flag.
        Intent gallery = shadowOf(take).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(take).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(take.isFinishing());
        // The photo screen's own result code and intent are relayed back under the original pick
        // intent.
        shadowOf(activity).receiveResult(pick, shadowOf(take).getResultCode(), shadowOf(take).getResultIntent());
        // the upload's wait dialog closes with its reply
        Harness.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The count is exact, so a repeated or skipped upload fails the test.
        assertEquals(2, backend.files.size());

        nickname.setText("王老板");
        ((EditText) activity.findViewById(R.id.et_signature)).setText("好吃不贵");
        Views.click(activity.findViewById(R.id.cb_woman));
        Views.click(activity.findViewById(R.id.btn_commit));
        // Saving is confirmed by a dialog with the text 更新成功！, and only its 确定 button finishes the
        // screen.
        Harness.waitFor(() -> Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新成功！") != null);
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(activity.isFinishing());

        com.google.gson.JsonObject user = backend.find("users", "id", "1000001");
        assertEquals("王老板", Backend.str(user, "nickname"));
        assertEquals("好吃不贵", Backend.str(user, "signature"));
        assertEquals("1", Backend.str(user, "sex"));
        // The birth date was not edited, so the loaded value 1990-05-01 must survive the save
        // unchanged.
        assertEquals("1990-05-01", Backend.str(user, "age"));
        assertTrue(Backend.str(user, "headimg").startsWith(backend.domain + "files/"));
    }

    @Test
    public void futureBirthDateIsRefusedAndNotSaved() {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        MessActivity activity = Robolectric.buildActivity(MessActivity.class).setup().get();
        TextView age = activity.findViewById(R.id.tv_Age);
        // The age text is filled by the profile load, so it is captured only once it is not empty.
        Harness.waitFor(() -> !age.getText().toString().isEmpty());
        String shown = age.getText().toString();

        Views.click(age);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January 1 of next year is always after today, whatever day the test runs.
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        Views.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请选择正确的出生年月", ShadowToast.getTextOfLatestToast());
        // The refused date must leave the label as it was, so the save below sends the old value.
        assertEquals(shown, age.getText().toString());

        Views.click(activity.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更新成功！") != null);
        // The backend still holds 1990-05-01 after a save that followed the refused pick.
        assertEquals("1990-05-01", Backend.str(backend.find("users", "id", "1000001"), "age"));
    }
}
