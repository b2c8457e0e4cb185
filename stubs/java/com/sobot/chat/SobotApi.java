// Stand-in for Sobot (com.sobot.chat.SobotApi), a customer-service chat service that is not here:
// starting the chat only logs the user's settings. Only the members the app calls.
package com.sobot.chat;

import android.content.Context;
import android.util.Log;

import com.sobot.chat.api.model.Information;

public class SobotApi {

    public static void startSobotChat(Context context, Information info) {
        Log.i("SobotApi", "startSobotChat " + info);
    }
}
