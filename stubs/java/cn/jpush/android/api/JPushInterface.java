// Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service: the registration id is
// made once per install and kept in the app's preferences. Pushes reach the app's receivers as the
// JPush broadcasts (cn.jpush.android.intent.MESSAGE_RECEIVED etc. with the cn.jpush.android.* extras)
// sent to its package. Only the members the app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }
}
