// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.MsgService): the message store's queries,
// served by NIMClient's store. Only the members the app calls.
package com.netease.nimlib.sdk.msg;

public interface MsgService {
    int getTotalUnreadCount();
}
