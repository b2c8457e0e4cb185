/*
 * Drives the mine tab inside MainActivity. It covers the loaded profile, the QR code decoded with
 * ZXing, and the screen each header and menu entry starts. It also covers the login and shop
 * gates, logging out, and the prompt shown after a login elsewhere. Every opened MainActivity is
 * kept in a list so cleanUp can destroy it, and a reset clears the app-wide service phone. Views
 * are found through the MineFragment's own view, because other tabs reuse the same ids.
 */
package com.evvora.liaoshang.Mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvora.Constans;
import com.evvora.Fragment.MineFragment;
import com.evvora.Harness;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Views;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.R;
import com.evvora.liaoshang.Ui;
import com.evvora.liaoshang.ShangPu.manger.ShopManageActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab as MainActivity shows it: profile, QR code, the header and menu targets and their gates. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Controllers opened by openTab; a test that destroys one itself removes it here first, so it
     * is not destroyed twice.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    /** MainActivity's shop tab stores the service phone app-wide; later tests expect none. The tabs leave
     * EventBus (app-wide) once destroyed. */
    @After
    public void cleanUp() {
        Constans.CPhone = "";
        // Each controller is taken through pause, stop and destroy in lifecycle order.
        for (ActivityController<MainActivity> c : opened) c.pause().stop().destroy();
    }

    private Activity openTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        Views.click(main.findViewById(R.id.rb_mine));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    /** The mine tab's own views (other tabs use the same ids). */
    private static View mine(Activity main) {
        // Searches every fragment of the support manager and returns the first MineFragment's
        // view, or fails the test if none is attached.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    private static TextView nickname(Activity main) {
        return mine(main).findViewById(R.id.tv_nickname);
    }

    /** Clicks the view showing the text and returns the class of the screen it opened. */
    private static String open(Activity main, String text) {
        click(main, text);
        return Views.started(main);
    }

    private static void click(Activity main, String text) {
        View view = Views.find(mine(main), text);
        // A menu label often has no listener of its own, so the click falls back to its direct
        // parent row.
        Views.click(view.hasOnClickListeners() ? view : (View) view.getParent());
    }

    @Test
    public void profileQrCodeAndEveryTarget() throws Exception {
        Harness.backend();
        Harness.login(app);
        Activity main = openTab();
        // The nickname is filled after the profile request, so every check below waits for it
        // first.
        Harness.waitFor(() -> "老王".equals(nickname(main).getText().toString()));
        assertEquals("未设置个性签名", ((TextView) mine(main).findViewById(R.id.tv_qianming)).getText().toString());

        // the QR code of the user, as a real code
        Views.click(mine(main).findViewById(R.id.iv_erweima));
        // The QR dialog's first ImageView is read as a bitmap and decoded, so the test checks the
        // encoded text rather than the image's shape.
        Bitmap qr = ((BitmapDrawable) Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageView.class)
                .getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("liaoShang_A_u1000001", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        ShadowDialog.getLatestDialog().dismiss();

        Object[][] targets = {{"店铺管理", ShopManageActivity.class}, {"红包引流", QingDianActivity.class},
                {"店铺评价", ShopCommentActivity.class}, {"我的粉丝", MyFansActivity.class},
                {"关注店铺", FollowShopActivity.class}, {"浏览记录", HistoricalRecordsActivity.class},
                {"收货地址", AddressMangerActivity.class}, {"技能认证", IdentifyMajorActivity.class},
                {"我要投诉", AppealActivity.class}, {"商家入驻", ShopCertificationActivity.class},
                {"推荐好友", RecommendFriActivity.class}, {"资料", MessActivity.class}, {"设置", SheZhiActivity.class},
                {"我的余额", MyBanlanceActivity.class}, {"管理银行卡", BankManagerActivity.class},
                {"消费明细", CostDetailActivity.class}};
        for (Object[] t : targets) {
            // The menu text is the assertion message, so a failure names the entry that opened the
            // wrong screen.
            assertEquals((String) t[0], ((Class<?>) t[1]).getName(), open(main, (String) t[0]));
        }
        // customer service opens the chat service's own screen, not one of the app
        assertNull(open(main, "联系客服"));
    }

    @Test
    public void leavingWhileTheAvatarLoadsForTheQrCode() throws Exception {
        Backend backend = Harness.backend();
        Harness.login(app);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A real 40 by 40 PNG is stored as the avatar, so the QR dialog has an image to download.
        backend.find("users", "id", "1000001").addProperty("headimg", backend.saveFile("head.png", png.toByteArray()));
        Activity main = openTab();
        Harness.waitFor(() -> "老王".equals(nickname(main).getText().toString()));

        Throwable[] crash = new Throwable[1];
        Thread download;
        // Holding the backend's monitor blocks its reply, so the download stays in progress until
        // the activity has been destroyed inside this block.
        synchronized (backend) { // the avatar's download waits for the backend until the user has left
            Views.click(mine(main).findViewById(R.id.iv_erweima));
            // Waits until some thread is running MineFragment code off the main flow of the test.
            Harness.waitFor(() -> avatarDownload() != null);
            download = avatarDownload();
            // The handler is set before the lock is released, so any exception thrown once the
            // fragment is gone is captured.
            download.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
            // The controller is removed from opened so cleanUp does not destroy it again.
            opened.remove(0).pause().stop().destroy();
        }
        // The join is bounded at 10000 ms; the thread must have ended and must not have thrown.
        download.join(10000);
        assertFalse(download.isAlive());
        assertNull(crash[0]);
    }

    /** The thread that downloads the avatar for the QR code, or null. */
    private static Thread avatarDownload() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement e : t.getValue()) {
                // Matches any frame of a nested or anonymous MineFragment class and returns the
                // first matching thread, in the map's unspecified order.
                if (e.getClassName().startsWith(MineFragment.class.getName() + "$")) return t.getKey();
            }
        }
        return null;
    }

    @Test
    public void loginGate() {
        Harness.backend();
        // No Harness.login here, so the tab starts logged out.
        Activity main = openTab();
        assertEquals("请点击登录", nickname(main).getText().toString());
        assertEquals(View.GONE, mine(main).findViewById(R.id.tv_qianming).getVisibility());
        for (String text : new String[]{"关注店铺", "我的余额", "推荐好友"}) {
            click(main, text);
            Intent login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Each gated entry starts LoginActivity with the Param.Login extra "1" instead of its
            // own screen.
            assertEquals("1", login.getStringExtra(Param.Login));
        }
        Views.click(nickname(main));
        assertEquals(LoginActivity.class.getName(), Views.started(main));
    }

    @Test
    public void shopItemsOpenOnceTheShopIsCertified() {
        Backend backend = Harness.backend();
        // Logs in a second account by writing isLogin, loginId and ticket into preferences
        // directly, using the session the backend returned.
        JsonObject session = backend.login("13900139000");
        PreferencesUtils.putBoolean(app, "isLogin", true);
        PreferencesUtils.putString(app, "loginId", Backend.str(session, "id"));
        PreferencesUtils.putString(app, "ticket", Backend.str(session, "ticket"));
        Activity main = openTab();
        Harness.waitFor(() -> "小李".equals(nickname(main).getText().toString()));
        for (String text : new String[]{"店铺管理", "店铺评价", "我的粉丝"}) {
            // A null screen together with the toast shows that the gate blocks the entry without
            // starting anything.
            assertNull(open(main, text));
            assertEquals("您当前没有店铺，请认证店铺", ShadowToast.getTextOfLatestToast());
        }

        click(main, "商家入驻");
        ShopCertificationActivity certify = Ui.next(main, ShopCertificationActivity.class);
        View form = certify.findViewById(R.id.ll_form);
        Harness.waitFor(() -> form.getVisibility() == View.VISIBLE);
        ((EditText) certify.findViewById(R.id.et_shop_name)).setText("小李水果");
        ((EditText) certify.findViewById(R.id.et_address)).setText("北京市东城区东四十条5号");
        EditText phone = certify.findViewById(R.id.et_phone);
        // A seven-digit phone is refused locally before any request is sent.
        phone.setText("1390013");
        Views.click(certify.findViewById(R.id.btn_commit));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13900139000");
        Views.click(certify.findViewById(R.id.btn_commit));
        Harness.waitFor(() -> form.getVisibility() == View.GONE);
        assertEquals("已入驻：小李水果", ((TextView) certify.findViewById(R.id.tv_state)).getText().toString());
        // The shop is stored under 11000001, the id of this session's account.
        assertEquals("小李水果", Backend.str(backend.find("shops", "loginid", "11000001"), "shopname"));

        // the tab reloads the profile, which now has a shop
        Harness.waitFor(() -> ShopManageActivity.class.getName().equals(open(main, "店铺管理")));
        assertEquals(ShopCommentActivity.class.getName(), open(main, "店铺评价"));
        assertEquals(MyFansActivity.class.getName(), open(main, "我的粉丝"));
    }

    @Test
    public void logOutInTheSettings() {
        Harness.backend();
        Harness.login(app);
        Activity main = openTab();
        Harness.waitFor(() -> "老王".equals(nickname(main).getText().toString()));
        click(main, "设置");
        SheZhiActivity settings = Ui.next(main, SheZhiActivity.class);
        Views.click(settings.findViewById(R.id.tv_logout));
        assertTrue(settings.isFinishing());
        assertFalse(PreferencesUtils.getBoolean(app, "isLogin"));
        // Logging out clears the ticket to an empty string as well as the isLogin flag.
        assertEquals("", PreferencesUtils.getString(app, "ticket"));
        // the tab shows the logged-out state, without the previous user's QR code
        assertEquals("请点击登录", nickname(main).getText().toString());
        Views.click(mine(main).findViewById(R.id.iv_erweima));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginElsewhereAsksToLogInAgain() {
        Backend backend = Harness.backend();
        Harness.login(app);
        // A second backend login for the same phone means the session stored in the app is no
        // longer the latest one.
        backend.login(Harness.PHONE);
        Activity main = openTab();
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的账号在其他地方登录\n是否重新登录") != null);
        // Confirming the dialog clears isLogin and starts LoginActivity.
        Views.click(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertFalse(PreferencesUtils.getBoolean(app, "isLogin"));
        assertEquals(LoginActivity.class.getName(), Views.started(main));
    }
}
