/*
 * Handles JPush broadcasts by branching on the intent action into three handlers: one for custom
 * messages, one for received notifications and one for opened notifications. The first call on an
 * instance creates the voice manager and notification manager, and later calls reuse them. Custom
 * messages are stored by their extras' pushtype in DAOs or preferences, keyed to the current
 * loginId. Received notifications are read aloud, and pushtype 6 payloads are saved as HongBao
 * records. Opened notifications send logged-out users to login, then route by orderid or relaunch
 * the app for pushtype 6.
 */
package com.evvora.Jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.evvora.Model.HongBaoEvent;
import com.evvora.Model.HongBaoM;
import com.evvora.Model.OneToYouData;
import com.evvora.Model.PushAddFriData;
import com.evvora.Utils.AddHaoYouDao;
import com.evvora.Utils.BaiduVoiceManager;
import com.evvora.Utils.CommonUtil;
import com.evvora.Utils.HongBaoDao;
import com.evvora.Utils.MsgCenterDao;
import com.evvora.Utils.PreferencesUtils;
import com.evvora.liaoshang.Login.LoginActivity;
import com.evvora.liaoshang.Order.Order_Sell_Details_Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义 JPush 广播接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "MyReceiver";

    /**
     * Created in onReceive before any handler runs, because receivingNotification calls cancel on
     * it without a null check.
     */
    private NotificationManager nm;
    /**
     * Set up and initialized once per receiver instance, before any speak call in
     * receivingNotification.
     */
    private BaiduVoiceManager baiduVoiceManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both lazy setups must come before dispatch, since the handlers below use these fields
        // directly.
        if (baiduVoiceManager == null) {
            baiduVoiceManager = BaiduVoiceManager.getInstance(context);
            baiduVoiceManager.initVoice();
        }
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        Logger.d(TAG, "onReceive - " + intent.getAction() + ", extras: " + bundle.toString());

        // Registration needs nothing beyond logging, and unknown actions are only logged.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            Logger.d(TAG, "JPush用户注册成功");

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的自定义消息");
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Logger.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Logger.d(TAG, "用户点击打开了通知");
            //用户事后点击通知栏的跳转
            openNotification(context, bundle);

        } else {
            Logger.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    // 按 pushtype 处理自定义消息
    private void processCustomMessage(Context context, Bundle bundle) {

        // The title and alert are read only for logging.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);

        String alert = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + alert);

        // The extras JSON drives every branch below. A missing key makes getString throw
        // JSONException, so the catch skips the rest of the message, including any store not yet
        // done.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extras);
            String pushtype = jsonObject.getString("pushtype");
            // A single pushtype value matches at most one of the independent if blocks below.
            if (!TextUtils.isEmpty(pushtype)) {
                if (pushtype.equals("1")) {
                    PushAddFriData addFridata = new Gson().fromJson(extras, PushAddFriData.class);
                    if (addHaoYouDao == null) {
                        addHaoYouDao = AddHaoYouDao.getInstance(context);
                    }
                    // The stored friend requests are scoped to the current loginId.
                    List<PushAddFriData> haoYouTData = addHaoYouDao.getHaoYouTData(PreferencesUtils.getString(context, "loginId"));
                    int size = haoYouTData.size();
                    // With nothing stored there is nothing to compare against, so the request is
                    // added directly.
                    if (size == 0) {
                        addHaoYouDao.addHaoYou(addFridata, PreferencesUtils.getString(context, "loginId"));
                    } else {
                        boolean known = false;
                        // A request counts as a duplicate only when both faccid and addtype match
                        // a stored entry. For example, stored (a, 2) and incoming (a, 2) set known
                        // to true and nothing is added, while incoming (a, 3) is added.
                        for (int i = 0; i < size; i++) {
                            PushAddFriData data = haoYouTData.get(i);
                            known |= TextUtils.equals(data.getFaccid(), addFridata.getFaccid()) && TextUtils.equals(data.getAddtype(), addFridata.getAddtype());
                        }
                        if (!known) {
                            addHaoYouDao.addHaoYou(addFridata, PreferencesUtils.getString(context, "loginId"));
                        }
                    }
                    // The flag is set even when a duplicate was skipped.
                    PreferencesUtils.putBoolean(context, "isRead", true);
                }

                if (pushtype.equals("3")) {
                    Gson gson = new Gson();
                    // The like/comment list is kept as one JSON array string in preferences. When
                    // nothing is stored yet, fromJson yields null, which is replaced with an empty
                    // list.
                    List<OneToYouData> likeOrComments = gson.fromJson(PreferencesUtils.getString(context, "likeOrComment"), new TypeToken<List<OneToYouData>>() {
                    }.getType());
                    if (likeOrComments == null) {
                        likeOrComments = new ArrayList<>();
                    }

                    // Each message is appended without any duplicate check, and the whole list is
                    // written back.
                    likeOrComments.add(gson.fromJson(extras, OneToYouData.class));
                    PreferencesUtils.putString(context, "likeOrComment", gson.toJson(likeOrComments));
                }

                if ("8".equals(pushtype)) {
                    if (msgCenterDao == null) {
                        msgCenterDao = MsgCenterDao.getInstance(context, "xiaoxizhongxin");
                    }
                    // All five fields must be present. If any one is missing, getString throws and
                    // no entry is added.
                    String goodsName = jsonObject.getString("goodsname");
                    String goodsPic = jsonObject.getString("goodspic");
                    String industryId = jsonObject.getString("industryid");
                    String shopId = jsonObject.getString("shopid");
                    String shopName = jsonObject.getString("shopname");

                    msgCenterDao.addXiaoXi("xiaoxizhongxin", PreferencesUtils.getString(context, "loginId"), goodsName, shopId, goodsPic, industryId, shopName);
                    // The counter is written as 1 rather than increased from its previous value.
                    PreferencesUtils.putInt(context, "xiaoXiCount", 1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 播报通知内容，pushtype 为 6 时保存红包
    private void receivingNotification(Context context, Bundle bundle) {
        String message = bundle.getString("cn.jpush.android.ALERT");
        // The alert text is spoken for every received notification, before the extras are parsed
        // and regardless of pushtype.
        baiduVoiceManager.speak(message);
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extras);
            String pushType = jsonObject.getString("pushtype");
            if (!TextUtils.isEmpty(pushType)) {

                if (pushType.equals("6")) {
                    // A logged-out user is sent to LoginActivity carrying the full push bundle,
                    // and this HongBao is not stored. NEW_TASK is needed to start an activity from
                    // a receiver context.
                    if (!PreferencesUtils.getBoolean(context, "isLogin")) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    }

                    if (hongBaoDao == null) {
                        hongBaoDao = HongBaoDao.getInstance(context);
                    }


                    Gson gson = new Gson();
                    HongBaoM hongbao = gson.fromJson(extras, HongBaoM.class);

                    hongBaoDao.addHongBao(hongbao);
                    // When the app is in the foreground, the tray entry is removed by its JPush
                    // notification id and an event is posted so that subscribers can react to the
                    // new HongBao.
                    if (AppUtils.isAppForeground()) {
                        int id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                        nm.cancel(id);
                        EventBus.getDefault().post(new HongBaoEvent(""));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These DAOs are created on first need and reused for the rest of this receiver instance.
     */
    private AddHaoYouDao addHaoYouDao;
    private MsgCenterDao msgCenterDao;
    private HongBaoDao hongBaoDao;

    // 点击通知后的跳转
    private void openNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        Logger.d(TAG, " title : " + title);

        String alert = bundle.getString("cn.jpush.android.ALERT");
        Logger.d(TAG, "message : " + alert);

        String extras = bundle.getString("cn.jpush.android.EXTRA");
        try {
            JSONObject jsonObject = new JSONObject(extras);

            // The login check comes before any routing, so a logged-out user always goes to login
            // first, with the bundle attached.
            if (!PreferencesUtils.getBoolean(context, "isLogin")) {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            }
            // A non-empty orderid takes priority and opens the sell-side order details. An empty
            // orderid falls through to the pushtype check.
            if (jsonObject.has("orderid")) {
                String orderId = jsonObject.getString("orderid");
                if (!CommonUtil.isEmpty(orderId)) {
                    Intent intent = new Intent(context, Order_Sell_Details_Activity.class);
                    intent.putExtra("orderType", "2");
                    intent.putExtra("isnotice", "1");
                    intent.putExtra("orderid", orderId);
                    // isbuyer is passed as an int, while the other extras are passed as strings.
                    intent.putExtra("isbuyer", 2);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
            }

            if (jsonObject.has("pushtype")) {
                String pushType = jsonObject.getString("pushtype");
                if (pushType.equals("6")) {
                    // In the foreground only a log line is written, and no screen is opened.
                    if (AppUtils.isAppForeground()) {
                        Log.i("NotificationReceiver", "the app process is alive");
                    } else {
                        Log.i("NotificationReceiver", "the app process is dead");

                        PackageManager packageManager = context.getPackageManager();
                        // The app's launcher intent is used to bring the app up when it is not in
                        // the foreground. RESET_TASK_IF_NEEDED lets an existing task be brought
                        // forward rather than stacking a new one.
                        Intent intent = packageManager.getLaunchIntentForPackage("com.evvora.liaoshang");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void unreadMessage(final String friend, final String channel) {
        new Thread() {
            @Override
            public void run() {
                String to;
                if (TextUtils.isEmpty(channel)) {
                    to = friend;
                } else {
                    to = null;
                }
                Map<String, String> params = new HashMap<>();
                params.put("friend", to);
                params.put("channel_name", channel);
            }
        }.start();

    }
}
