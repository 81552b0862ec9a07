// Stand-in for TIMPush (com.tencent.qcloud.tim.push), which no registry serves: registers listeners and
// delivers the pushes posted to it in this process.
package com.tencent.qcloud.tim.push;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the push listeners. There is no push channel here: a push reaches the listeners when it
 * is posted with {@link #postPushMessage}, {@link #revokePushMessage} or {@link #clickNotification}
 * (the entry points this stand-in adds in place of the vendor channel).
 */
public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();

    protected TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }

    public void postPushMessage(TIMPushMessage message) {
        for (TIMPushListener l : listeners) {
            l.onRecvPushMessage(message);
        }
    }

    public void revokePushMessage(String messageID) {
        for (TIMPushListener l : listeners) {
            l.onRevokePushMessage(messageID);
        }
    }

    public void clickNotification(String ext) {
        for (TIMPushListener l : listeners) {
            l.onNotificationClicked(ext);
        }
    }
}
