// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Communities the user has joined, their topics, and the community listeners. */
public class V2TIMCommunityManager {
    /**
     * Unlike the SDK, which asks its server, every call here answers from the in-memory state in
     * V2TIMManager at once.
     */
    static final V2TIMCommunityManager INSTANCE = new V2TIMCommunityManager();

    final List<V2TIMCommunityListener> listeners = new CopyOnWriteArrayList<>();

    protected V2TIMCommunityManager() {
    }

    public void addCommunityListener(V2TIMCommunityListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCommunityListener(V2TIMCommunityListener listener) {
        listeners.remove(listener);
    }

    public void getJoinedCommunityList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (im.lock) {
            if (im.loginUser == null) {
                IMThread.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, V2TIMGroupInfo> e : im.groups.entrySet()) {
                Set<String> m = im.members.get(e.getKey());
                if (V2TIMManager.GROUP_TYPE_COMMUNITY.equals(e.getValue().groupType) && m.contains(im.loginUser)) {
                    V2TIMGroupInfo g = e.getValue().copy();
                    g.recvOpt = V2TIMMessageManager.INSTANCE.groupRecvOptOf(g.groupID);
                    out.add(g);
                }
            }
        }
        IMThread.ok(callback, out);
    }

    /**
     * Topic infos of a community: all of them when topicIDList is null or empty, else the ones
     * named (an ID of another community answers 10010 in its result).
     */
    public void getTopicInfoList(String groupID, List<String> topicIDList, V2TIMValueCallback<List<V2TIMTopicInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMTopicInfoResult> out = new ArrayList<>();
        synchronized (im.lock) {
            Map<String, V2TIMTopicInfo> map = groupID == null ? null : im.topics.get(groupID);
            if (map == null) {
                IMThread.fail(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "community not found");
                return;
            }
            if (topicIDList == null || topicIDList.isEmpty()) {
                for (V2TIMTopicInfo t : map.values()) {
                    out.add(result(t.copy(), 0, null));
                }
            } else {
                for (String id : topicIDList) {
                    // Unlike the SDK, which reports a topic only when its server holds one, any
                    // well-formed topic ID of this community counts here and is created when first
                    // named.
                    if (id != null && V2TIMManager.isTopic(id) && groupID.equals(V2TIMManager.communityOf(id))) {
                        // Topics are made by the app's backend; the IM learns of them when named.
                        out.add(result(im.ensureTopic(id).copy(), 0, null));
                    } else {
                        V2TIMTopicInfo t = new V2TIMTopicInfo();
                        t.topicID = id;
                        out.add(result(t, V2TIMManager.ERR_GROUP_NOT_FOUND, "topic not found"));
                    }
                }
            }
        }
        IMThread.ok(callback, out);
    }

    /** Changes a topic's name, introduction, notification, face, custom string or mute; listeners hear it. */
    public void setTopicInfo(V2TIMTopicInfo topicInfo, V2TIMCallback callback) {
        if (topicInfo == null || !V2TIMManager.isTopic(topicInfo.topicID)) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad topicID");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMTopicInfo copy;
        synchronized (im.lock) {
            V2TIMTopicInfo t = im.ensureTopic(topicInfo.topicID);
            if (topicInfo.topicName != null) t.topicName = topicInfo.topicName;
            if (topicInfo.introduction != null) t.introduction = topicInfo.introduction;
            if (topicInfo.notification != null) t.notification = topicInfo.notification;
            if (topicInfo.faceURL != null) t.faceURL = topicInfo.faceURL;
            if (topicInfo.customString != null) t.customString = topicInfo.customString;
            t.allMute = topicInfo.allMute;
            copy = t.copy();
        }
        IMThread.ok(callback);
        fireTopicChanged(V2TIMManager.communityOf(topicInfo.topicID), copy);
    }

    void fireTopicChanged(String groupID, V2TIMTopicInfo info) {
        for (V2TIMCommunityListener l : listeners) {
            IMThread.run(() -> l.onChangeTopicInfo(groupID, info));
        }
    }

    private static V2TIMTopicInfoResult result(V2TIMTopicInfo t, int code, String msg) {
        V2TIMTopicInfoResult r = new V2TIMTopicInfoResult();
        r.topicInfo = t;
        r.errorCode = code;
        r.errorMessage = msg;
        return r;
    }
}
