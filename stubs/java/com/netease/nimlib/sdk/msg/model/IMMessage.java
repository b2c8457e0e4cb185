// Stand-in for NetEase NIM (com.netease.nimlib.sdk.msg.model.IMMessage): a received message. The app
// reads none of its members.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessage {
}
