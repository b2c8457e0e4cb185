/*
 * Walks the skill certification form through each validation toast in order: name, ID number,
 * photos, skill, delivery area and work type. Each step answers the screen the form starts for a
 * result. The form is then submitted, and the test checks the record the backend stored under
 * loginid 1000001. A second instance of the screen must show the saved values again. Photos only
 * count once their uploads finish, so commits are retried until the toast moves past the photo
 * rule.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.Model.AddrPoi;
import com.evvora.Views;
import com.evvora.liaoshang.Mine.UserSkill.UserSkillActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.TakePhotoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Skill certification: the form with its photos, skills and delivery area, submitted and shown again. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyMajorActivityTest {

    /** Clicks the view and answers the screen it started for a result. */
    private static void answer(Activity activity, int id, String expected, Intent result) {
        // Consumes the next started-for-result intent, so each call must follow exactly one click
        // that starts a screen.
        Views.click(activity.findViewById(id));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The started screen is compared by class name, so a string can name a screen whose class
        // the test does not import.
        assertEquals(expected, started.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    /**
     * Each call checks the first rule the current form still breaks, through the latest toast
     * text.
     */
    private static void commitFails(Activity activity, String toast) {
        Views.click(activity.findViewById(R.id.btn_commit));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void certifyAsRider() throws Exception {
        Backend backend = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        IdentifyMajorActivity activity = Robolectric.buildActivity(IdentifyMajorActivity.class).setup().get();
        // With the whole form empty, the name rule is reported first, which shows the order of the
        // checks.
        commitFails(activity, "请输入真实姓名");
        ((EditText) activity.findViewById(R.id.et_name)).setText("王大明");
        ((EditText) activity.findViewById(R.id.et_cardId)).setText("11010119900501123");
        // Here 17 characters are refused, and the 18 characters with a trailing X below are
        // accepted.
        commitFails(activity, "请输入正确的身份证号");
        ((EditText) activity.findViewById(R.id.et_cardId)).setText("11010119900501123X");
        commitFails(activity, "请上传证件照片");

        // Any bytes will do, because the same path is handed back for all four photo slots.
        File photo = new File(activity.getCacheDir(), "card.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Each slot starts TakePhotoActivity and receives the photo path in the "data" extra.
        for (int id : new int[]{R.id.iv_sfz_zheng, R.id.iv_sfz_fan, R.id.iv_personal_zheng, R.id.iv_personal_all}) {
            answer(activity, id, TakePhotoActivity.class.getName(), new Intent().putExtra("data", photo.getPath()));
        }
        // the photos count once their uploads are answered
        Harness.waitFor(() -> {
            // Commit is clicked again on every poll until the skill toast appears, which means all
            // photo uploads have been answered.
            Views.click(activity.findViewById(R.id.btn_commit));
            return "请选择技能".equals(ShadowToast.getTextOfLatestToast());
        });
        // The count is exact, so an extra or a missing upload fails the test.
        assertEquals(5, backend.files.size());

        // A skill result with isrider true makes the delivery area section visible, and the area
        // then becomes required.
        answer(activity, R.id.rl_HangYe, UserSkillActivity.class.getName(), new Intent().putExtra("skillids", "2100004")
                .putExtra("skillLabels", "骑手配送").putExtra("isrider", true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_peisongQuYu).getVisibility());
        commitFails(activity, "请选择配送区域");
        AddrPoi area = new AddrPoi();
        area.setmAddr("东城区");
        area.setLat("39.93");
        area.setLng("116.42");
        // The chosen area comes back as an AddrPoi in "selectData"; its mAddr later appears as the
        // stored address.
        answer(activity, R.id.iv_map, "com.evvora.liaoshang.Publish.SelectAddrActivity", new Intent().putExtra("selectData", area));
        commitFails(activity, "请选择兼职或专职");
        // Choosing btnZhuanZhi is what leads to worktype "2" in the stored record.
        Views.click(activity.findViewById(R.id.btnZhuanZhi));
        Views.click(activity.findViewById(R.id.btn_commit));
        // A successful submit is seen by the screen finishing, not by a toast.
        Harness.waitFor(activity::isFinishing);

        JsonObject auth = backend.find("skillauths", "loginid", "1000001");
        assertEquals("2", Backend.str(auth, "worktype"));
        assertEquals("1", Backend.str(auth, "isrider"));
        assertEquals("东城区", Backend.str(auth, "address"));
        // personall holds a backend URL under files/, so the local photo path was replaced by the
        // upload result.
        assertTrue(Backend.str(auth, "personall").startsWith(backend.domain + "files/"));

        // A fresh instance has to load the saved certification from the backend to fill the name,
        // skill label and work type.
        IdentifyMajorActivity again = Robolectric.buildActivity(IdentifyMajorActivity.class).setup().get();
        Harness.waitFor(() -> "王大明".equals(again.etName.getText().toString()));
        assertEquals("骑手配送", again.tvHangYe.getText().toString());
        assertTrue(again.btnZhuanZhi.isChecked());
    }
}
