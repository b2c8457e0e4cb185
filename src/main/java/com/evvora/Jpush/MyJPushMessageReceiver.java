/*
 * Receives JPush alias operation results and only passes them on to the base receiver's default
 * handling, adding no behavior of its own.
 */
package com.evvora.Jpush;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 自定义 JPush message 接收器,接收 alias 操作的结果返回
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }
}
