// Stand-in for NetEase NIM (com.netease.nimlib.sdk.uinfo.UserService): the users the IM service
// knows, served by NIMClient's store (NimUIKit's user-info provider asks it).
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserService {
    UserInfo getUserInfo(String account);
}
