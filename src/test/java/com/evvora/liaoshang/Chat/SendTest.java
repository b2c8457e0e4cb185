/*
 * Exercises the two publish flows reached from the chat tab's floating button: a circle post and a
 * paid ad. Each test opens the button's sheet through fromTab, fills the screen and adds pictures
 * with Ui.pick. It then checks the toasts, whether the screen finishes, and the last row of the
 * fixture's "circles" table. Input refused on the spot is asserted at once, while anything that
 * goes through the fixture is waited for. setUp logs in first, so every publish runs as user
 * 1000001.
 */
package com.evvora.liaoshang.Chat;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.evvora.Harness;
import com.evvora.Views;
import com.evvora.liaoshang.Chat.activity.SendAdActivity;
import com.evvora.liaoshang.Chat.activity.SendCircleActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Shop.FuWuActivity;
import com.evvora.liaoshang.Ui;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting to the circle and posting a paid ad, both started from the chat tab's publish button. */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = Harness.backend();
        app = RuntimeEnvironment.getApplication();
        Harness.login(app);
        Ui.located();
    }

    /** Opens the chat tab's publish menu and picks its item. */
    private <T extends Activity> T fromTab(int item, Class<T> cls) {
        MainActivity host = Ui.tab(R.id.rb_chat);
        Views.click(host.findViewById(R.id.fab));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView items = Views.find(sheet.getWindow().getDecorView(), ListView.class);
        items.performItemClick(null, item, item);
        return Ui.next(host, cls);
    }

    /**
     * Treats the table's final element as the newest post; both successful tests read it right
     * after publishing.
     */
    private JsonObject lastCircle() {
        JsonElement last = backend.table("circles").get(backend.table("circles").size() - 1);
        return last.getAsJsonObject();
    }

    @Test
    public void postWithTextAndPictures() throws Exception {
        SendCircleActivity send = fromTab(1, SendCircleActivity.class);
        ((EditText) send.findViewById(R.id.et_send)).setText("新菜上线");
        Ui.pick(send, R.id.recyclerView2, 0, 2);
        RecyclerView grid = send.findViewById(R.id.recyclerView2);
        Harness.waitFor(Ui::noDialog);
        // The grid holds one cell more than the pictures picked, so two pictures give three items.
        // The extra cell is the one that opens the photo picker, as postRules shows.
        assertEquals(3, grid.getAdapter().getItemCount());
        Views.click(send.findViewById(R.id.tv_right));
        Harness.waitFor(send::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject post = lastCircle();
        assertEquals("新菜上线", Backend.str(post, "content"));
        // The picture URLs are stored in one comma-separated field, with two entries for two
        // pictures.
        assertEquals(2, Backend.str(post, "imgurl").split(",").length);
        assertEquals("1000001", Backend.str(post, "loginid"));
        assertEquals("北京市东城区东长安街1号", Backend.str(post, "address"));
    }

    @Test
    public void postRules() throws Exception {
        SendCircleActivity send = fromTab(1, SendCircleActivity.class);
        Views.click(send.findViewById(R.id.tv_right));
        // With no text the post is refused at once, before any request.
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());

        // a second pick adds to the first
        RecyclerView grid = send.findViewById(R.id.recyclerView2);
        Ui.pick(send, R.id.recyclerView2, 0, 1);
        Harness.waitFor(Ui::noDialog);
        Ui.pick(send, R.id.recyclerView2, 1, 1);
        Harness.waitFor(Ui::noDialog);
        // One picture from each pick plus the extra cell gives three.
        assertEquals(3, grid.getAdapter().getItemCount());

        // a newer login elsewhere: the upload fails ("109") without locking the screen, and the post is refused
        backend.login(Harness.PHONE);
        Ui.pick(send, R.id.recyclerView2, 2, 1);
        Harness.waitFor(Ui::noDialog);
        // The failed upload adds no picture, so the count stays three and position 2 is still the
        // cell that opens the picker.
        assertEquals(3, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(PhotoPickerActivity.class.getName(), shadowOf(send).getNextStartedActivity().getComponent().getClassName());
        Views.click(send.findViewById(R.id.tv_right));
        Harness.waitFor(() -> "您的账号在其他地方登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());

        Views.click(send.findViewById(R.id.tv_treaty));
        FuWuActivity rules = Ui.next(send, FuWuActivity.class);
        Harness.waitFor(() -> Ui.text(rules, "发布规则") != null);
    }

    @Test
    public void adPaidByBalanceIsListedNearby() throws Exception {
        SendAdActivity ad = fromTab(0, SendAdActivity.class);
        ((EditText) ad.findViewById(R.id.et_send)).setText("面馆周末八折");
        Ui.pick(ad, R.id.recyclerView2, 0, 1);
        Harness.waitFor(Ui::noDialog);
        Views.click(ad.findViewById(R.id.tv_send));
        // The checks run in a fixed order: region, then the quoted amount, then the payment
        // method. Each refusal is a toast shown at once.
        assertEquals("请选择投放地区", ShadowToast.getTextOfLatestToast());
        Views.click(ad.findViewById(R.id.all_qu));
        Views.click(ad.findViewById(R.id.tv_send));
        assertEquals("请先查询广告金额", ShadowToast.getTextOfLatestToast());
        Views.click(ad.findViewById(R.id.tv_money));
        Harness.waitFor(() -> Ui.text(ad, "¥30.00") != null);
        Views.click(ad.findViewById(R.id.tv_send));
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        Views.click(ad.findViewById(R.id.radioButton2));
        Views.click(ad.findViewById(R.id.tv_send));
        // Choosing radioButton2 fails with the 微信支付不可用 toast and leaves the screen open.
        Harness.waitFor(() -> "微信支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ad.isFinishing());

        Views.click(ad.findViewById(R.id.radioButton));
        Views.click(ad.findViewById(R.id.tv_send));
        Harness.waitFor(ad::isFinishing);
        // Paying by balance takes the ¥30.00 quote off the user's balance and leaves 70.00, so the
        // fixture's balance started at 100.00.
        assertEquals("70.00", Backend.str(backend.find("users", "id", "1000001"), "balance"));
        // The picked picture was uploaded and stored as a URL starting with http.
        assertTrue(Backend.str(lastCircle(), "imgurl").startsWith("http"));
        MainActivity tab = Ui.tab(R.id.rb_chat);
        // Reopening the chat tab lists the new ad next to the fixture's existing nearby ad.
        Harness.waitFor(() -> Ui.text(tab, "面馆周末八折") != null);
        assertNotNull(Ui.text(tab, "鲜果铺水果八折"));
    }
}
