/*
 * Tests the need-publishing flow reached from MainActivity's publish tab, under Robolectric with
 * the in-process backend and the location fix from Ui.located. openFromTab logs in, taps 发布需求 and
 * builds PublishNeedActivity from the intent the tab started; publish taps the publish button and
 * checks the toast left behind. The main test fills the form one field at a time, feeding picker
 * results back with receiveResult. It asserts the toast for the first field still missing, and at
 * the end the saved row in the needs table. Another test drives the picture grid to its
 * nine-picture limit.
 */
package com.evvora.liaoshang.Publish;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.Model.AddrPoi;
import com.evvora.Utils.Param;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.Mine.UserSkill.UserSkillActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import java.util.Arrays;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The publish tab: publishing a need with pictures, a skill and an address picked on the map. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Harness.backend();
        app = RuntimeEnvironment.getApplication();
        // Sets the location fix in Constans before any screen starts.
        Ui.located();
    }

    private PublishNeedActivity openFromTab() {
        // Logs in before the tab opens; without it the tab sends the user to LoginActivity, as
        // tabAsksForLoginFirst shows.
        Harness.login(app);
        MainActivity host = Ui.tab(R.id.rb_publish);
        Ui.text(host, "发布需求").performClick();
        // Robolectric does not start activities by itself; Ui.next builds the activity the host
        // asked for last, from its intent.
        return Ui.next(host, PublishNeedActivity.class);
    }

    private void publish(PublishNeedActivity need, String toast) {
        Views.click(need.findViewById(R.id.tv_publish));
        // The latest toast is taken as this tap's answer, so a tap that shows no toast would leave
        // an older one to be compared.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabAsksForLoginFirst() {
        // There is no Harness.login here, so the tap must go to LoginActivity with Param.Login set
        // to "1".
        MainActivity host = Ui.tab(R.id.rb_publish);
        Ui.text(host, "发布需求").performClick();
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("1", login.getStringExtra(Param.Login));
    }

    @Test
    public void publishNeedWithEachCheck() throws Exception {
        PublishNeedActivity need = openFromTab();
        publish(need, "请输入您想说的话");
        // Clears the recorded toasts so the assertion below proves the header button showed its
        // own toast, not the one left by the call above.
        ShadowToast.reset();
        Views.click(need.findViewById(R.id.tv_right)); // the header's 发布 does the same
        assertEquals("请输入您想说的话", ShadowToast.getTextOfLatestToast());
        ((EditText) need.findViewById(R.id.et_content)).setText("修水管");
        // The checks run in a fixed order (content, address, detail, skill, pictures), and each
        // publish asserts the toast for the first field still missing.
        publish(need, "请选择收货地址");

        Views.click(need.findViewById(R.id.ll_addr));
        Intent select = shadowOf(need).getNextStartedActivity();
        assertEquals(SelectAddrActivity.class.getName(), select.getComponent().getClassName());
        AddrPoi place = new AddrPoi();
        place.setmAddr("东长安街1号");
        place.setLat("39.91");
        place.setLng("116.4");
        // Hands the place back in the "selectData" extra as if SelectAddrActivity had finished
        // with RESULT_OK; its lat 39.91 is saved below as destinationlatitude.
        shadowOf(need).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("selectData", place));
        publish(need, "请输入详细地址");
        ((EditText) need.findViewById(R.id.et_addr)).setText("3单元101");
        publish(need, "请选择技能标签");

        Views.click(need.findViewById(R.id.rl_HangYe));
        Intent skill = shadowOf(need).getNextStartedActivity();
        assertEquals(UserSkillActivity.class.getName(), skill.getComponent().getClassName());
        // The skill screen is opened with "single" true, and its answer carries a skill id and its
        // label.
        assertTrue(skill.getBooleanExtra("single", false));
        shadowOf(need).receiveResult(skill, Activity.RESULT_OK,
                new Intent().putExtra("skillids", "1014324314877087744").putExtra("skillLabels", "上门维修"));
        publish(need, "请上传需求图片");

        Ui.pick(need, R.id.rv_picture, 0, 2);
        // Two picked files plus the add tile make three grid items.
        Harness.waitFor(() -> ((RecyclerView) need.findViewById(R.id.rv_picture)).getAdapter().getItemCount() == 3);
        Views.click(need.findViewById(R.id.tv_publish));
        Harness.waitFor(need::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = backend.table("needs").get(0).getAsJsonObject();
        assertEquals("修水管", Backend.str(saved, "ordertext"));
        assertEquals("东长安街1号", Backend.str(saved, "endplace"));
        assertEquals("3单元101", Backend.str(saved, "endplacedetail"));
        assertEquals("1014324314877087744", Backend.str(saved, "skillid"));
        assertEquals("39.91", Backend.str(saved, "destinationlatitude"));
        // orderpicture joins the uploaded pictures with commas, two of them here.
        assertEquals(2, Backend.str(saved, "orderpicture").split(",").length);
        assertEquals("1000001", Backend.str(saved, "loginid"));
    }

    @Test
    public void nineAtMostAndTheAddTileComesBack() throws Exception {
        PublishNeedActivity need = openFromTab();
        RecyclerView grid = need.findViewById(R.id.rv_picture);
        // Picks nine files through the cell at position 0; the waits also need any wait dialog to
        // be gone before the cells are touched.
        Ui.pick(need, R.id.rv_picture, 0, 9);
        Harness.waitFor(() -> grid.getAdapter().getItemCount() == 9 && Ui.noDialog());
        Harness.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).getVisibility());

        // Deleting the fourth picture leaves the count at nine, since the add tile comes back in
        // its place.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_delete).performClick();
        assertEquals(9, grid.getAdapter().getItemCount());
        Ui.pick(need, R.id.rv_picture, 0, 1);
        Harness.waitFor(() -> grid.getAdapter().getItemCount() == 10 && Ui.noDialog());
        Harness.waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // After one more pick the grid holds ten items, and tapping the first cell gives the
        // nine-picture limit toast.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("最多上传9张图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screensWithoutAPlaceStartByAnExplicitIntent() {
        // Each of these screens must resolve from an explicit intent carrying no extras and must
        // get through create, start and resume.
        for (Class<? extends Activity> screen : Arrays.asList(AddGoodsActivity.class,
                RiderAndOrderDetailsActivity.class, TakeawayOrderDetailsActivity.class)) {
            Intent intent = new Intent(app, screen);
            assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
            Robolectric.buildActivity(screen, intent).setup();
        }
    }
}
