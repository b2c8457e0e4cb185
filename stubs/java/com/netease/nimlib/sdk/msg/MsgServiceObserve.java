// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.MsgServiceObserve): (un)registers an observer
// of received messages, served by NIMClient's store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
