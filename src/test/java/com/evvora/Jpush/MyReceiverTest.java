/*
 * Sends broadcasts shaped like JPush's to the app's push receiver and checks what each push type
 * leaves behind. push sends one broadcast with a fixed alert text, the given JSON extra and a
 * notification id. It then idles the main looper so the receiver has run before the assertions.
 * started takes the next activity the application started. The tests cover custom messages stored
 * by type, received notifications that are spoken, routed or stored, and opened notifications that
 * start a screen depending on login.
 */
package com.evvora.Jpush;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.evvora.Harness;
import com.evvora.Model.HongBaoEvent;
import com.evvora.Utils.AddHaoYouDao;
import com.evvora.Utils.MsgCenterDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Login.ForgetPwdActivity;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.MainActivity;
import com.evvora.liaoshang.Order.Order_Sell_Details_Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pushes reach MyReceiver as JPush broadcasts them to the app (the manifest's receiver). */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Each test starts from the backend's starting data, with click debouncing switched back
        // on.
        Harness.backend();
    }

    private void push(String action, String extra) {
        // setPackage limits the broadcast to this app, so the receiver declared in the manifest
        // gets it.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action).setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.ALERT", "您有新消息").putExtra("cn.jpush.android.EXTRA", extra)
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null when no activity has started since the last call, so a missing navigation fails
     * as a mismatch.
     */
    private String started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void customMessagesAreKeptByType() throws Exception {
        Harness.login(app);
        String me = PreferencesUtils.getString(app, "loginId");
        // Four friend requests with a1 sent twice must leave three rows: the repeat is not stored
        // again, while a2 and a3 are both kept even though their addtype differs.
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"1\",\"faccid\":\"a1\",\"addtype\":\"1\"}");
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"1\",\"faccid\":\"a1\",\"addtype\":\"1\"}"); // the same request again
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"1\",\"faccid\":\"a2\",\"addtype\":\"1\"}");
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"1\",\"faccid\":\"a3\",\"addtype\":\"2\"}");
        assertEquals(3, AddHaoYouDao.getInstance(app).getHaoYouTData(me).size());
        // A friend request also sets the isRead flag.
        assertTrue(PreferencesUtils.getBoolean(app, "isRead"));

        // Two pushtype 3 pushes for the same dynamic, of types 1 and 2, must both be appended to
        // the likeOrComment JSON array.
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"3\",\"dynamicid\":\"d1\",\"type\":\"1\"}");
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"3\",\"dynamicid\":\"d1\",\"type\":\"2\",\"content\":\"赞\"}");
        assertEquals(2, new JSONArray(PreferencesUtils.getString(app, "likeOrComment")).length());

        // A pushtype 8 goods message is stored for the logged-in user and raises the unread count
        // to 1, the count that MsgCenterActivity resets.
        push("MESSAGE_RECEIVED", "{\"pushtype\":\"8\",\"goodsname\":\"牛肉面\",\"goodspic\":\"\",\"industryid\":\"i1\",\"shopid\":\"3000001\",\"shopname\":\"老王面馆\"}");
        assertEquals("牛肉面", MsgCenterDao.getInstance(app, "xiaoxizhongxin").getXiaoXi("xiaoxizhongxin", me).get(0).getGoodsName());
        assertEquals(1, PreferencesUtils.getInt(app, "xiaoXiCount", 0));
    }

    /**
     * Collects the red packet events posted on EventBus. The class and the subscriber method are
     * public so that EventBus can call them.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(HongBaoEvent event) {
            got.add(event);
        }
    }

    @Test
    public void notificationsAreSpokenAndRedPacketsKept() {
        push("NOTIFICATION_RECEIVED", "{\"pushtype\":\"6\",\"redid\":\"r1\"}");
        // While nobody is logged in, a received notification starts the login screen.
        assertEquals(LoginActivity.class.getName(), started()); // logged out
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine does not initialise by itself, so onInit is fired by hand before the
        // alert is checked as spoken.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有新消息", shadowOf(tts).getLastSpokenText());

        Harness.login(app);
        // With a logged-in user and an activity in front, a red packet push must post exactly one
        // HongBaoEvent.
        Robolectric.setupActivity(ForgetPwdActivity.class); // in the foreground
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            push("NOTIFICATION_RECEIVED", "{\"pushtype\":\"6\",\"redid\":\"r2\"}");
            assertEquals(1, events.got.size());
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // The same push must also leave exactly one row for r2, read straight from the hongbao.db
        // file.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("hongbao.db").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            assertEquals(1, android.database.DatabaseUtils.queryNumEntries(db, "hongbao", "redid = ?", new String[]{"r2"}));
        }
    }

    @Test
    public void openedNotificationsOpenTheirScreen() {
        // Opening a notification while logged out also goes to the login screen.
        push("NOTIFICATION_OPENED", "{\"orderid\":\"o1\"}");
        assertEquals(LoginActivity.class.getName(), started()); // logged out
        Harness.login(app);
        // pushtype 5 opens the order details from the selling side, with isbuyer 2 and the pushed
        // order id.
        push("NOTIFICATION_OPENED", "{\"orderid\":\"o1\",\"pushtype\":\"5\"}");
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(Order_Sell_Details_Activity.class.getName(), order.getComponent().getClassName());
        assertEquals("o1", order.getStringExtra("orderid"));
        assertEquals(2, order.getIntExtra("isbuyer", 0));
        // pushtype 6 with an empty order id starts the main screen instead.
        push("NOTIFICATION_OPENED", "{\"orderid\":\"\",\"pushtype\":\"6\"}");
        assertEquals(MainActivity.class.getName(), started()); // the app was in the background
    }
}
