// Stand-in for NetEase NIM (com.netease.nimlib.sdk.NIMClient), an IM cloud service that is not here:
// its services are served by one in-process message store. A received message enters the store through
// receiveMessage (the one way in, as the IM server would push it): it counts as unread, makes its sender
// a known user, and reaches the registered receive observers on the main thread. The app's server
// names each account it creates or logs in through putAccount, as it would tell the IM server.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NIMClient {

    private static final Store STORE = new Store();

    public static <T> T getService(Class<T> service) {
        return service.cast(STORE);
    }

    /** The IM server pushes a text message from fromAccount (shown as fromNick) to this client. */
    public static void receiveMessage(final String fromAccount, final String fromNick, final String content) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    receiveMessage(fromAccount, fromNick, content);
                }
            });
            return;
        }
        Message message = new Message(fromAccount, fromNick, content);
        STORE.unread.add(message);
        STORE.users.put(fromAccount, message);
        List<IMMessage> batch = Collections.<IMMessage>singletonList(message);
        for (Observer<List<IMMessage>> observer : new ArrayList<>(STORE.observers)) {
            observer.onEvent(batch);
        }
    }

    /** The app's server created or logged in this account: the IM service now knows its name. */
    public static void putAccount(String account, final String name) {
        STORE.users.put(account, new UserInfo() {
            @Override
            public String getName() {
                return name;
            }
        });
    }

    private static final class Store implements MsgService, MsgServiceObserve, UserService {
        final List<IMMessage> unread = new ArrayList<>();
        final Map<String, UserInfo> users = new ConcurrentHashMap<>();
        final List<Observer<List<IMMessage>>> observers = new ArrayList<>();

        @Override
        public int getTotalUnreadCount() {
            return unread.size();
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observers.remove(observer);
            if (register) {
                observers.add(observer);
            }
        }

        @Override
        public UserInfo getUserInfo(String account) {
            return users.get(account);
        }
    }

    private static final class Message implements IMMessage, UserInfo {
        final String fromAccount;
        final String fromNick;
        final String content;

        Message(String fromAccount, String fromNick, String content) {
            this.fromAccount = fromAccount;
            this.fromNick = fromNick;
            this.content = content;
        }

        /** The sender's name as the message gives it. */
        @Override
        public String getName() {
            return fromNick;
        }

        @Override
        public String toString() {
            return fromAccount + "(" + fromNick + "): " + content;
        }
    }
}
