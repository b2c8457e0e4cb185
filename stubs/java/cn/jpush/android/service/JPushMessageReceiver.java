// Stand-in for JPush (cn.jpush.android.service.JPushMessageReceiver): a BroadcastReceiver that hands
// each cn.jpush.android.intent.RECEIVE_MESSAGE broadcast (extras "alias", "sequence", "errorCode") to
// onAliasOperatorResult. Only the members the app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction())) {
            onAliasOperatorResult(context, new JPushMessage(intent.getStringExtra("alias"),
                    intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0)));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
