// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's entry point. The "cloud" lives in this process: groups, communities and their topics,
 * members, user profiles and conversations are held here, and every event is handed to the
 * listeners registered in this process.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";
    public static final String GROUP_TYPE_COMMUNITY = "Community";

    /** Error codes the stand-in reports, with the SDK's numbers. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_SVR_GROUP_SHUTUP_DENY = 10017;

    static final String TOPIC_MARK = "@TOPIC#_";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final Object lock = new Object();
    int sdkAppID;
    String loginUser;
    final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    final Map<String, Set<String>> members = new LinkedHashMap<>();
    final Map<String, Map<String, V2TIMGroupMemberFullInfo>> memberInfo = new LinkedHashMap<>();
    final Map<String, Map<String, V2TIMTopicInfo>> topics = new LinkedHashMap<>();
    final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMCommunityManager getCommunityManager() {
        return V2TIMCommunityManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /**
     * context and config are ignored in this stub, and only a positive sdkAppID is checked; the
     * SDK uses them to start its engine and apply the configured settings.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (sdkAppID <= 0) {
            return false;
        }
        synchronized (lock) {
            this.sdkAppID = sdkAppID;
        }
        return true;
    }

    public int getSDKAppID() {
        return sdkAppID;
    }

    /**
     * userSig is ignored in this stub, so any non-empty userID logs in at once; the SDK instead
     * has the server verify the signature and fails the login when it does not match.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (lock) {
            if (sdkAppID <= 0) {
                IMThread.fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (userID == null || userID.isEmpty()) {
                IMThread.fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            loginUser = userID;
            users.computeIfAbsent(userID, V2TIMManager::newUser);
        }
        IMThread.ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (lock) {
            loginUser = null;
        }
        IMThread.ok(callback);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public String getLoginUser() {
        synchronized (lock) {
            return loginUser;
        }
    }

    /**
     * Login completes at once in this stub, so this never gives V2TIM_STATUS_LOGINING, which the
     * SDK reports while a login is still in progress.
     */
    public int getLoginStatus() {
        return getLoginUser() == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Joins a group, a community or one of its topics. Unknown IDs are created on first join. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // The message argument is ignored in this stub, and no join option or approval is checked,
        // so the join succeeds at once; the SDK sends the message with the join request to groups
        // that need an administrator's approval.
        String me;
        V2TIMGroupMemberInfo entered;
        synchronized (lock) {
            me = loginUser;
            if (me == null) {
                IMThread.fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (groupID == null || groupID.isEmpty()) {
                IMThread.fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            String key = isTopic(groupID) ? communityOf(groupID) : groupID;
            ensureGroup(key);
            if (isTopic(groupID)) {
                ensureTopic(groupID);
            }
            entered = addMember(key, me);
        }
        IMThread.ok(callback);
        if (entered != null) {
            List<V2TIMGroupMemberInfo> list = Collections.singletonList(entered);
            for (V2TIMGroupListener l : groupListeners) {
                IMThread.run(() -> l.onMemberEnter(groupID, list));
            }
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        boolean removed;
        synchronized (lock) {
            if (loginUser == null) {
                IMThread.fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            String key = groupID != null && isTopic(groupID) ? communityOf(groupID) : groupID;
            Set<String> set = members.get(key);
            if (set == null || !set.contains(loginUser)) {
                IMThread.fail(callback, ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
            if (isTopic(groupID)) {
                removed = false;
            } else {
                set.remove(loginUser);
                memberInfo.get(key).remove(loginUser);
                groups.get(key).memberCount = set.size();
                removed = true;
            }
        }
        IMThread.ok(callback);
        if (removed) {
            for (V2TIMGroupListener l : groupListeners) {
                IMThread.run(() -> l.onQuitFromGroup(groupID));
            }
        }
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            IMThread.fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        synchronized (lock) {
            for (String id : userIDList) {
                out.add(users.computeIfAbsent(id, V2TIMManager::newUser).copy());
            }
        }
        IMThread.ok(callback, out);
    }

    // ---- the in-memory cloud ----

    static boolean isTopic(String id) {
        return id != null && id.contains(TOPIC_MARK);
    }

    static String communityOf(String topicID) {
        return topicID.substring(0, topicID.indexOf(TOPIC_MARK));
    }

    static V2TIMUserFullInfo newUser(String id) {
        V2TIMUserFullInfo u = new V2TIMUserFullInfo();
        u.userID = id;
        return u;
    }

    /** Caller holds lock. */
    V2TIMGroupInfo ensureGroup(String groupID) {
        V2TIMGroupInfo g = groups.get(groupID);
        if (g == null) {
            g = new V2TIMGroupInfo();
            g.groupID = groupID;
            boolean community = groupID.startsWith("@TGS#_");
            g.groupType = community ? GROUP_TYPE_COMMUNITY : GROUP_TYPE_PUBLIC;
            g.supportTopic = community;
            g.createTime = System.currentTimeMillis() / 1000;
            groups.put(groupID, g);
            members.put(groupID, new LinkedHashSet<>());
            memberInfo.put(groupID, new LinkedHashMap<>());
            topics.put(groupID, new LinkedHashMap<>());
        }
        return g;
    }

    /** Caller holds lock. */
    V2TIMTopicInfo ensureTopic(String topicID) {
        String community = communityOf(topicID);
        ensureGroup(community);
        Map<String, V2TIMTopicInfo> map = topics.get(community);
        V2TIMTopicInfo t = map.get(topicID);
        if (t == null) {
            t = new V2TIMTopicInfo();
            t.topicID = topicID;
            map.put(topicID, t);
        }
        return t;
    }

    /** Caller holds lock. Returns the new member, or null when already in. */
    V2TIMGroupMemberFullInfo addMember(String groupID, String userID) {
        Set<String> set = members.get(groupID);
        if (!set.add(userID)) {
            return null;
        }
        V2TIMGroupMemberFullInfo m = new V2TIMGroupMemberFullInfo();
        m.userID = userID;
        V2TIMUserFullInfo u = users.get(userID);
        if (u != null) {
            m.nickName = u.nickName;
            m.faceUrl = u.faceUrl;
        }
        m.joinTime = System.currentTimeMillis() / 1000;
        memberInfo.get(groupID).put(userID, m);
        V2TIMGroupInfo g = groups.get(groupID);
        g.memberCount = set.size();
        if (g.joinTime == 0 && userID.equals(loginUser)) {
            g.joinTime = m.joinTime;
        }
        return m;
    }

    boolean isMember(String groupID, String userID) {
        String key = isTopic(groupID) ? communityOf(groupID) : groupID;
        Set<String> set = members.get(key);
        return set != null && set.contains(userID);
    }
}
