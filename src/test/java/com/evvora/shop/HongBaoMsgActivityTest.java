/*
 * Tests HongBaoMsgActivity, opened with a "hongbaoId" extra, against the in-process backend: the
 * loaded packet's texts, toggling a like, the image grid, claiming a share and sharing through the
 * popup. Loading is done once the claim button is enabled, which the first two tests wait for
 * before acting.
 */
package com.evvora.shop;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.evvora.Harness;
import com.evvora.View.HongBaoOpenDialog;
import com.evvora.View.ImageViewDialog;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.HongBaoMsgActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.evvora.Views.click;
import static com.evvora.shop.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The red-packet page: detail, like, images, claim and share. */
@RunWith(RobolectricTestRunner.class)
public class HongBaoMsgActivityTest {

    private HongBaoMsgActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HongBaoMsgActivity.class).putExtra("hongbaoId", id);
        return Robolectric.buildActivity(HongBaoMsgActivity.class, intent).setup().get();
    }

    @Test
    public void showsLikesAndClaimsAShare() {
        Backend b = Harness.backend();
        JsonObject u = Harness.login(RuntimeEnvironment.getApplication());
        // Two comma-joined image URLs under the backend's domain give the image grid two items.
        b.find("redpackets", "id", "9000001").addProperty("img", b.domain + "files/a.png," + b.domain + "files/b.png");
        HongBaoMsgActivity a = open("9000001");
        Button commit = a.findViewById(R.id.btn_commit);
        Harness.waitFor(commit::isEnabled);
        View root = a.getWindow().getDecorView();
        assertEquals("红包详情", text(root, R.id.tv_title));
        assertEquals("老王面馆", text(root, R.id.tv_shopName));
        assertEquals("新店开业，红包送给街坊", text(root, R.id.tv_content));
        // tv_see reads 1 and must still read 1 after the like is toggled twice below.
        assertEquals("1", text(root, R.id.tv_see));
        assertEquals("领取红包", commit.getText().toString());

        // The first tap likes (count 1), the second removes the like (count 0), each with its own
        // toast.
        click(a.findViewById(R.id.tv_like));
        Harness.waitFor(() -> "1".equals(text(root, R.id.tv_like)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.tv_like));
        Harness.waitFor(() -> "0".equals(text(root, R.id.tv_like)));
        assertEquals("取消点赞成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(root, R.id.tv_see));

        android.support.v7.widget.RecyclerView images = a.findViewById(R.id.recyclerview);
        assertEquals(2, images.getAdapter().getItemCount());
        // Tapping an image opens it in an ImageViewDialog.
        click(images.getChildAt(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewDialog);

        // Claiming shows HongBaoOpenDialog with the amount won, 3.33, and adds it to the user's
        // balance in the users table, giving 103.33; the button is then disabled and relabelled.
        click(commit);
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HongBaoOpenDialog);
        View dialog = ((HongBaoOpenDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals("3.33", text(dialog, R.id.tv_money));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_notice).getVisibility());
        assertEquals("103.33", Backend.str(b.find("users", "id", Backend.str(u, "id")), "balance"));
        assertFalse(commit.isEnabled());
        assertEquals("红包已领取", commit.getText().toString());
        // Tapping dialog_opened closes the dialog.
        click(dialog.findViewById(R.id.dialog_opened));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEmptiedPacketShowsTheNoticeAndAnUnknownOneStaysClosed() {
        Backend b = Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        // With zero shares left, the claim opens the dialog with the sold-out text in place of an
        // amount and the notice hidden.
        b.find("redpackets", "id", "9000001").addProperty("shares", "0");
        HongBaoMsgActivity a = open("9000001");
        Button commit = a.findViewById(R.id.btn_commit);
        Harness.waitFor(commit::isEnabled);
        click(commit);
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() instanceof HongBaoOpenDialog);
        View dialog = ((HongBaoOpenDialog) ShadowDialog.getLatestDialog()).getCustomView();
        assertEquals("手慢了，红包已被抢完", text(dialog, R.id.tv_money));
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.tv_notice).getVisibility());

        // An id the backend doesn't hold gives a toast and keeps the claim button disabled.
        HongBaoMsgActivity unknown = open("404");
        Harness.waitFor(() -> "红包不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Button) unknown.findViewById(R.id.btn_commit)).isEnabled());
    }

    @Test
    public void sharesThroughThePopup() {
        Harness.backend();
        Harness.login(RuntimeEnvironment.getApplication());
        HongBaoMsgActivity a = open("9000001");
        click(a.findViewById(R.id.iv_right_share));
        // The share popup is taken from the application's shadow, where Robolectric records the
        // latest PopupWindow shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        // Choosing ll_weixinhaoyou shows the success toast and dismisses the popup.
        click(pop.getContentView().findViewById(R.id.ll_weixinhaoyou));
        Harness.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pop.isShowing());
    }
}
