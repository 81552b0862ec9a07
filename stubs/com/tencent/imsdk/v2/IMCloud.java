// Stand-in for the Tencent IM cloud's server side (its REST API), which the app's backend calls and which
// can't be had here: the in-process entry through which the backend stand-in (or a test) acts as the server.
// Not part of the client SDK; the app itself never calls it.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What the IM cloud's REST API does to the in-memory IM: profiles, communities and topics,
 * members and their mutes, messages sent in a user's name, group custom data. Events reach the
 * listeners registered in this process, as pushes from the cloud reach a device.
 */
public final class IMCloud {
    private IMCloud() {
    }

    /** Sets a user's nickname and avatar (either may be null to keep it). */
    public static void setProfile(String userID, String nickName, String faceUrl) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            V2TIMUserFullInfo u = im.users.computeIfAbsent(userID, V2TIMManager::newUser);
            if (nickName != null) u.nickName = nickName;
            if (faceUrl != null) u.faceUrl = faceUrl;
        }
    }

    /** Creates (or renames) a group; IDs starting "@TGS#_" are communities that hold topics. */
    public static void createGroup(String groupID, String name, String ownerID) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            V2TIMGroupInfo g = im.ensureGroup(groupID);
            g.groupName = name;
            if (ownerID != null) {
                g.owner = ownerID;
                im.addMember(groupID, ownerID);
                im.memberInfo.get(groupID).get(ownerID).role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            }
        }
    }

    /** Creates a topic ("communityID@TOPIC#_x") in its community; the community listeners hear it. */
    public static void createTopic(String topicID, String name) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            im.ensureTopic(topicID).topicName = name;
        }
        String community = V2TIMManager.communityOf(topicID);
        for (V2TIMCommunityListener l : V2TIMCommunityManager.INSTANCE.listeners) {
            IMThread.run(() -> l.onCreateTopic(community, topicID));
        }
    }

    /** Renames a topic (the server's channel edit). */
    public static void renameTopic(String topicID, String name) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            im.ensureTopic(topicID).topicName = name;
        }
    }

    /** Deletes topics; the community listeners hear which. */
    public static void deleteTopics(String groupID, List<String> topicIDs) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<String> gone = new ArrayList<>();
        synchronized (im.lock) {
            for (String id : topicIDs) {
                if (im.topics.containsKey(groupID) && im.topics.get(groupID).remove(id) != null) gone.add(id);
            }
        }
        if (gone.isEmpty()) return;
        for (V2TIMCommunityListener l : V2TIMCommunityManager.INSTANCE.listeners) {
            IMThread.run(() -> l.onDeleteTopic(groupID, new ArrayList<>(gone)));
        }
    }

    /** Adds a member; the group listeners hear who entered. */
    public static void addMember(String groupID, String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMGroupMemberFullInfo m;
        synchronized (im.lock) {
            im.ensureGroup(groupID);
            m = im.addMember(groupID, userID);
        }
        if (m == null) return;
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(m);
        for (V2TIMGroupListener l : im.groupListeners) {
            IMThread.run(() -> l.onMemberEnter(groupID, list));
        }
    }

    /** Removes a member as the operator's kick; the group listeners hear it. */
    public static void kickMember(String groupID, String operatorID, String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMGroupMemberFullInfo m;
        synchronized (im.lock) {
            m = im.memberInfo.containsKey(groupID) ? im.memberInfo.get(groupID).remove(userID) : null;
            if (m != null) {
                im.members.get(groupID).remove(userID);
                im.groups.get(groupID).memberCount = im.members.get(groupID).size();
            }
        }
        if (m == null) return;
        V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo();
        op.userID = operatorID;
        List<V2TIMGroupMemberInfo> list = Collections.singletonList(m);
        for (V2TIMGroupListener l : im.groupListeners) {
            IMThread.run(() -> l.onMemberKicked(groupID, op, list));
        }
    }

    /** Mutes a member of a group (and of its topics) for [seconds] from now; 0 lifts the mute. */
    public static void muteMember(String groupID, String userID, long seconds) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            Map<String, V2TIMGroupMemberFullInfo> info = im.memberInfo.get(groupID);
            V2TIMGroupMemberFullInfo m = info == null ? null : info.get(userID);
            if (m != null) m.muteUntil = seconds <= 0 ? 0 : System.currentTimeMillis() / 1000 + seconds;
        }
    }

    /** Sends a text message from another user to a group or topic (groupID) or to a user (receiver). */
    public static V2TIMMessage sendText(String senderID, String receiver, String groupID, String text, List<String> atUserIDs) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(text);
        if (atUserIDs != null) m.groupAtUserList.addAll(atUserIDs);
        V2TIMMessageManager.INSTANCE.deliver(m, senderID, receiver, groupID, false);
        return m;
    }

    /** Sends a custom message (UTF-8 data) from another user. */
    public static V2TIMMessage sendCustom(String senderID, String receiver, String groupID, String data) {
        return deliverCustom(senderID, receiver, groupID, data, false);
    }

    /** Sends a custom message (UTF-8 data) from another user to the online members only: a notice of a room's state, as the app sends its own. */
    public static V2TIMMessage sendOnlineCustom(String senderID, String receiver, String groupID, String data) {
        return deliverCustom(senderID, receiver, groupID, data, true);
    }

    private static V2TIMMessage deliverCustom(String senderID, String receiver, String groupID, String data, boolean onlineUserOnly) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        m.onlineUserOnly = onlineUserOnly;
        V2TIMMessageManager.INSTANCE.deliver(m, senderID, receiver, groupID, false);
        return m;
    }

    /**
     * Recalls the message with sequence number seq in a group or topic (as the REST recall does);
     * returns false when there is none. The listeners hear its ID.
     */
    public static boolean recallGroupMessage(String groupID, long seq, String operatorID) {
        V2TIMMessage found = null;
        synchronized (V2TIMMessageManager.INSTANCE) {
            for (V2TIMMessage m : V2TIMMessageManager.INSTANCE.messages) {
                if (m.seq == seq && groupID.equals(m.groupID) && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) found = m;
            }
        }
        if (found == null) return false;
        V2TIMMessageManager.INSTANCE.revoke(found, operatorID);
        return true;
    }

    /** Pushes the group's REST custom data to the group listeners. */
    public static void sendGroupCustomData(String groupID, String data) {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        for (V2TIMGroupListener l : V2TIMManager.getInstance().groupListeners) {
            IMThread.run(() -> l.onReceiveRESTCustomData(groupID, bytes));
        }
    }

    /** Dismisses a group; the group listeners hear it and it is gone. */
    public static void dismissGroup(String groupID, String operatorID) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            if (im.groups.remove(groupID) == null) return;
            im.members.remove(groupID);
            im.memberInfo.remove(groupID);
            im.topics.remove(groupID);
        }
        V2TIMGroupMemberInfo op = new V2TIMGroupMemberInfo();
        op.userID = operatorID;
        for (V2TIMGroupListener l : im.groupListeners) {
            IMThread.run(() -> l.onGroupDismissed(groupID, op));
        }
    }

    /** Forgets everything (users, groups, messages, options, login); listeners stay registered. */
    public static void reset() {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            im.loginUser = null;
            im.groups.clear();
            im.members.clear();
            im.memberInfo.clear();
            im.topics.clear();
            im.users.clear();
        }
        synchronized (V2TIMMessageManager.INSTANCE) {
            V2TIMMessageManager.INSTANCE.messages.clear();
            V2TIMMessageManager.INSTANCE.readSeq.clear();
            V2TIMMessageManager.INSTANCE.clearedSeq.clear();
            V2TIMMessageManager.INSTANCE.groupRecvOpt.clear();
            V2TIMMessageManager.INSTANCE.c2cRecvOpt.clear();
        }
        synchronized (V2TIMFriendshipManager.INSTANCE) {
            V2TIMFriendshipManager.INSTANCE.friends.clear();
        }
    }
}
