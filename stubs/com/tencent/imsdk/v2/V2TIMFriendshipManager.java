// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Friend remarks, kept per logged-in user (each user's own friends). */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    /** owner -> friend ID -> friend info. */
    final Map<String, Map<String, V2TIMFriendInfo>> friends = new LinkedHashMap<>();
    final List<V2TIMFriendshipListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    protected V2TIMFriendshipManager() {
    }

    /** Caller holds this: owner's friends. */
    Map<String, V2TIMFriendInfo> of(String owner) {
        return friends.computeIfAbsent(String.valueOf(owner), k -> new LinkedHashMap<>());
    }

    /** owner's remark for userID, or null. */
    synchronized String remarkOf(String owner, String userID) {
        V2TIMFriendInfo f = of(owner).get(userID);
        return f == null || f.getFriendRemark() == null || f.getFriendRemark().isEmpty() ? null : f.getFriendRemark();
    }

    public void addFriendListener(V2TIMFriendshipListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeFriendListener(V2TIMFriendshipListener listener) {
        listeners.remove(listener);
    }

    /** Stores the remark; friend listeners hear the change. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (info == null || info.getUserID() == null || info.getUserID().isEmpty()) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        V2TIMFriendInfo copy = new V2TIMFriendInfo();
        String me = V2TIMManager.getInstance().getLoginUser();
        synchronized (this) {
            V2TIMFriendInfo f = of(me).computeIfAbsent(info.getUserID(), k -> new V2TIMFriendInfo());
            f.setUserID(info.getUserID());
            if (info.getFriendRemark() != null) f.setFriendRemark(info.getFriendRemark());
            copy.setUserID(f.getUserID());
            copy.setFriendRemark(f.getFriendRemark());
        }
        IMThread.ok(callback);
        List<V2TIMFriendInfo> changed = java.util.Collections.singletonList(copy);
        for (V2TIMFriendshipListener l : listeners) {
            IMThread.run(() -> l.onFriendInfoChanged(changed));
        }
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> out = new ArrayList<>();
        String me = V2TIMManager.getInstance().getLoginUser();
        synchronized (this) {
            for (String id : userIDList) {
                V2TIMFriendInfo f = of(me).get(id);
                if (f != null) out.add(f);
            }
        }
        IMThread.ok(callback, out);
    }

    /** Every user a remark or friendship was stored for. */
    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> out;
        String me = V2TIMManager.getInstance().getLoginUser();
        synchronized (this) {
            out = new ArrayList<>(of(me).values());
        }
        IMThread.ok(callback, out);
    }
}
