/*
 * Exercises MainActivity under Robolectric with the Harness backend. It checks which tab fragment
 * is visible and the status bar colour for each, the login prompt for the chat and order tabs, and
 * the notification-settings offer. It also covers the location updates that fill Constans and are
 * uploaded to the server, the version check, and the chat unread badge. setUp clears the static
 * Constans.lat and Constans.lng so that one test's location cannot carry into the next. Location
 * tests push positions through the shadow LocationManager and watch MessageEvent posts with the
 * Events subscriber, which is unregistered in finally because EventBus's default bus lives across
 * tests.
 */
package com.evvora.liaoshang;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.amap.api.services.core.AMapGeocoder;
import com.evvora.Constans;
import com.evvora.Fragment.ChatFragment;
import com.evvora.Fragment.MineFragment;
import com.evvora.Fragment.OrderFragmentNew;
import com.evvora.Fragment.PublishFragment;
import com.evvora.Fragment.ShopFragment;
import com.evvora.Harness;
import com.evvora.Model.MessageEvent;
import com.evvora.Utils.EventType;
import com.evvora.Utils.Param;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.Views;
import com.evvora.liaoshang.Login.ForgetPwdActivity;
import com.evvora.liaoshang.Login.LoginActivity;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are the five runtime permissions the screen requests; in the permission-result call
     * below, the first entry, phone state, is the one reported as denied.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() {
        backend = Harness.backend();
        Constans.lat = "";
        Constans.lng = "";
    }

    /**
     * EventBus subscriber that records every message string except Login_Update_UI, so the
     * assertions see only the location announcements and their order.
     */
    public static class Events {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            if (!event.getMessage().equals(EventType.Login_Update_UI)) got.add(event.getMessage());
        }
    }

    /**
     * Returns the single fragment in frame_empty that is not hidden. The assertNull fails the test
     * if two tabs are visible at once, and a null result means no tab is shown.
     */
    private static Fragment shownTab(MainActivity a) {
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_empty && !f.isHidden()) {
                assertNull("one tab shown", shown);
                shown = f;
            }
        }
        return shown;
    }

    /** The shown dialog with this text, or null. */
    private static Dialog showing(String text) {
        // getShownDialogs includes dialogs that were dismissed since, so each one is checked with
        // isShowing before its view tree is searched for the text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Views.find(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    @Test
    public void startsOnTheShopTabAndClosesTheOtherScreens() {
        // ForgetPwdActivity is opened first so that MainActivity's startup can be seen to finish
        // screens that are already open.
        ForgetPwdActivity other = Robolectric.setupActivity(ForgetPwdActivity.class);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertTrue(other.isFinishing());
        assertTrue(shownTab(a) instanceof ShopFragment);
        // The shop tab uses the orange status bar; chat switches it to black and mine back to
        // orange.
        assertEquals(a.getResources().getColor(R.color.orange), a.getWindow().getStatusBarColor());
    }

    @Test
    public void tabsAreCreatedOnceAndChatAndOrderAskLoggedOutUsersToLogIn() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // The first shop fragment is kept so that returning to the shop tab can be checked to show
        // the same instance.
        Fragment shop = shownTab(a);
        Views.click(a.findViewById(R.id.rb_chat));
        assertTrue(shownTab(a) instanceof ChatFragment);
        assertEquals(a.getResources().getColor(R.color.black), a.getWindow().getStatusBarColor());
        // No login was done, so opening chat must show the login prompt dialog.
        Dialog login = showing("世界很大  上车才能去看看");
        assertNotNull(login);
        login.dismiss();

        Views.click(a.findViewById(R.id.rb_publish));
        assertTrue(shownTab(a) instanceof PublishFragment);
        // Publish does not ask for a login: the dismissed dialog stays closed.
        assertFalse(login.isShowing());
        Views.click(a.findViewById(R.id.rb_mine));
        assertTrue(shownTab(a) instanceof MineFragment);
        assertEquals(a.getResources().getColor(R.color.orange), a.getWindow().getStatusBarColor());
        Views.click(a.findViewById(R.id.rb_shop));
        assertSame(shop, shownTab(a));
        Views.click(a.findViewById(R.id.rb_order));
        assertTrue(shownTab(a) instanceof OrderFragmentNew);
        // The order tab shows the same dialog object again rather than building a new one.
        assertTrue(login.isShowing());
        int tabs = 0;
        // After visiting every tab, five fragments in the container means each tab was created
        // once and then reused.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) tabs += f.getId() == R.id.frame_empty ? 1 : 0;
        assertEquals(5, tabs);

        // 去登录: the login screen reports back and closes; the mine tab shows the user
        PreferencesUtils.putBoolean(app, "isLogin", true);
        Views.click(Views.find(login.getWindow().getDecorView(), "去登录"));
        assertFalse(PreferencesUtils.getBoolean(app, "isLogin"));
        LoginActivity l = Ui.next(a, LoginActivity.class);
        // The login screen carries the Login extra 1; the last two assertions expect a successful
        // login to finish it without starting any other screen.
        assertEquals("1", l.getIntent().getStringExtra(Param.Login));
        ((EditText) l.findViewById(R.id.et_phone)).setText(Harness.PHONE);
        ((EditText) l.findViewById(R.id.et_pwd)).setText(Harness.PASSWORD);
        shadowOf(app).clearNextStartedActivities(); // MainActivity's permission request
        Views.click(l.findViewById(R.id.btn_login));
        // The mine tab is polled until it shows the logged-in user's name, which proves the login
        // result reached MainActivity.
        Harness.waitFor(() -> Views.find(a.findViewById(R.id.frame_empty), "老王") != null);
        assertTrue(l.isFinishing());
        assertNull(Views.started(l));
    }

    @Test
    public void offersTheSettingsWhenNotificationsAreOff() {
        // Notifications are switched off before the activity starts, so its startup check shows
        // the dialog. The confirm button must open this package's details page in the system
        // settings.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        Views.click(Views.find(showing("通知栏权限未开启！").getWindow().getDecorView(), "开启"));
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.evvora.liaoshang", settings.getDataString());
    }

    /**
     * Pushes one GPS position stamped with the current time through the shadow LocationManager to
     * any listener the activity registered.
     */
    private void feed(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Until the location answers asked for so far have run (the AMap stand-in looks each address up on a thread). */
    private static void settle() {
        // Waits until no thread named AMapLocationClient remains, then drains the main looper so
        // that callbacks posted from that thread have run before the assertions.
        Harness.waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("AMapLocationClient")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aChangedFixIsKeptAnnouncedOnceAndUploadedUntilTheTicketIsReplaced() {
        // Login is needed because the position is uploaded to the logged-in user's row.
        Harness.login(app);
        Address address = new Address(Locale.CHINA);
        address.setLocality("北京市");
        address.setSubLocality("东城区");
        address.setThoroughfare("东长安街");
        address.setPostalCode("110101");
        // The geocoder returns this single address, and the city, district code and address text
        // checked below come from it.
        shadowOf(AMapGeocoder.get(app)).setFromLocation(Collections.singletonList(address));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity a = controller.get();
            // Starting without granted permissions requests them with request code 100.
            assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
            shadowOf(app).grantPermissions(PERMISSIONS);
            a.onRequestPermissionsResult(100, new String[0], new int[0]); // an interrupted request: nothing happens
            // All five are granted in the shadow, but the result reports phone state as denied;
            // that must only toast, and location must still work.
            a.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED, 0, 0, 0, 0});
            assertEquals("拒绝获取手机状态", ShadowToast.getTextOfLatestToast());
            feed(39.909, 116.397);
            JsonObject user = backend.find("users", "phone", Harness.PHONE);
            // The upload is asynchronous, so the test waits for the server's latitude before
            // checking the Constans values.
            Harness.waitFor(() -> "39.909".equals(Backend.str(user, "latitude")));
            assertEquals("116.397", Constans.lng);
            assertEquals("北京市", Constans.city);
            assertEquals("110101", Constans.distcode);
            // The address text is the sub-locality followed by the thoroughfare, with no
            // separator.
            assertEquals("东城区东长安街", Constans.address);
            // So far only the home-page announcement has been posted; compare the next test, where
            // the permissions exist at startup and a second event follows.
            assertEquals(Collections.singletonList(EventType.Location_Update_UI), events.got);

            // back from another screen: lat 0 is no fix, the same fix changes nothing
            user.addProperty("latitude", "");
            feed(0, 116.397);
            // A stop and resume cycle makes the activity handle the latest position here; settle
            // then waits for the address lookup and its callbacks.
            controller.stop().restart().start().resume();
            settle();
            feed(39.909, 116.397);
            controller.pause().stop().restart().start().resume();
            settle();
            // Latitude 0 did not overwrite the stored 39.909.
            assertEquals("39.909", Constans.lat);
            assertEquals("", Backend.str(user, "latitude"));

            // a changed fix is uploaded again, but the home page is announced only once
            feed(39.915, 116.405);
            controller.pause().stop().restart().start().resume();
            // A move from 39.909 to 39.915 counts as a change, so it is uploaded; the event list
            // must still hold its single entry.
            Harness.waitFor(() -> "39.915".equals(Backend.str(user, "latitude")));
            assertEquals(1, events.got.size());

            // "109": the user logged in elsewhere
            backend.login(Harness.PHONE);
            feed(39.92, 116.41);
            controller.pause().stop().restart().start().resume();
            Harness.waitFor(() -> showing("您的账号在其他地方登录\n是否重新登录") != null);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void withPermissionsTheFirstFixAlsoReloadsTheAdGrid() {
        // Permissions are granted before startup, so the first position posts Location_Update_UI
        // and then Location_Update, in that order, without any login.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            Robolectric.setupActivity(MainActivity.class);
            feed(39.909, 116.397);
            Harness.waitFor(() -> events.got.size() == 2);
            assertEquals(EventType.Location_Update_UI, events.got.get(0));
            assertEquals(EventType.Location_Update, events.got.get(1));
            assertFalse(PreferencesUtils.getBoolean(app, "isLogin"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Starts the main screen against a server offering this version; the notice shown, or null. */
    private AlertDialog noticeFor(String version, String status) throws Exception {
        // Edits the backend's version record in place, so each call's fresh MainActivity sees the
        // new version and update status.
        JsonObject v = backend.data.getAsJsonObject("version");
        v.addProperty("version", version);
        v.addProperty("updateStatus", status);
        // The newest alert dialog before startup is remembered; if the newest afterwards is the
        // same object, no notice was shown.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Polling until the field is non-null means the reply has been handled, so a dialog still
        // absent afterwards is a real absence rather than a slow reply.
        java.lang.reflect.Field checked = MainActivity.class.getDeclaredField("mUpdateManager"); // set where the reply is compared
        checked.setAccessible(true);
        Harness.waitFor(() -> {
            try {
                return checked.get(a) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        return notice == before ? null : notice;
    }

    private static boolean forced(AlertDialog notice) {
        // A notice that cannot be cancelled must also hide its negative button; assertEquals ties
        // the two together.
        boolean forced = !shadowOf(notice).isCancelable();
        assertEquals(forced, notice.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
        return forced;
    }

    @Test
    public void versionCheckAsksToUpdateByTheRules() throws Exception {
        // Taken together: 1.2.1 with status 2 shows nothing, status 1 shows an optional notice,
        // and status 3 a forced one. A patch two ahead (1.2.2), a higher minor (1.3.0) or a higher
        // major (2.0.0) forces the update even with status 1.
        assertNull(noticeFor("1.2.0", "3")); // the app's own version
        assertNull(noticeFor("0.3.0", "3")); // an older server: a higher minor or patch part does not count
        assertNull(noticeFor("1.1.5", "3"));
        assertNull(noticeFor("1.2.1", "2"));
        assertFalse(forced(noticeFor("1.2.1", "1")));
        assertTrue(forced(noticeFor("1.2.1", "3")));
        assertTrue(forced(noticeFor("1.2.2", "1")));
        assertTrue(forced(noticeFor("1.3.0", "1")));
        AlertDialog notice = noticeFor("2.0.0", "1");
        assertTrue(forced(notice));

        // Confirming leads to a VIEW intent. The loop drains every started activity on each poll
        // and keeps the VIEW one, so other starts, such as the permission request, are skipped.
        Views.click(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent[] install = {null};
        Harness.waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        });
        // The package-archive MIME type is what hands an APK file to the system installer.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void chatBadgeCountsIncomingMessages() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Two messages from one sender arrive; idling the main looper lets the activity's observer
        // refresh the badge.
        NIMClient.receiveMessage("friend1", "小王", "你好");
        NIMClient.receiveMessage("friend1", "小王", "在吗");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        View chat = a.findViewById(R.id.rb_chat);
        // The badge is painted text, so the chat button is laid out and drawn on a bitmap canvas
        // and read back from the shadow canvas's text history.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        chat.layout(0, 0, 200, 100);
        chat.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawn.getTextHistoryCount(); i++) texts.add(drawn.getDrawnTextEvent(i).text);
        // The expected text follows the service's own unread total and caps at 99+: a total of 150
        // would be drawn as 99+, and 2 as 2.
        assertTrue(texts.toString(), texts.contains(unread > 99 ? "99+" : String.valueOf(unread)));
    }
}
