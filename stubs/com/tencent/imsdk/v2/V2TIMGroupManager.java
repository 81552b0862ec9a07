// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Group information and members, read from and written to the in-memory groups. */
public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    protected V2TIMGroupManager() {
    }

    /** One result per ID; an unknown group answers 10010 with only its ID filled. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (groupIDList == null || groupIDList.isEmpty()) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupIDList is empty");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        synchronized (im.lock) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                V2TIMGroupInfo g = im.groups.get(id);
                if (g == null) {
                    r.resultCode = V2TIMManager.ERR_GROUP_NOT_FOUND;
                    r.resultMessage = "group not found";
                    r.groupInfo = new V2TIMGroupInfo();
                    r.groupInfo.groupID = id;
                    r.groupInfo.recvOpt = V2TIMMessageManager.INSTANCE.groupRecvOptOf(id);
                } else {
                    r.groupInfo = g.copy();
                    r.groupInfo.recvOpt = V2TIMMessageManager.INSTANCE.groupRecvOptOf(id);
                    V2TIMGroupMemberFullInfo mine = im.loginUser == null ? null : im.memberInfo.get(id).get(im.loginUser);
                    r.groupInfo.role = mine == null ? 0 : mine.role;
                }
                out.add(r);
            }
        }
        IMThread.ok(callback, out);
    }

    /** Changes name, face, introduction, notification and custom info; listeners hear what changed. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        if (info == null || info.groupID == null) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupChangeInfo> changes = new ArrayList<>();
        // No role or membership of the caller is checked here, while the SDK lets only members
        // with the right permission for the group type change group info.
        synchronized (im.lock) {
            V2TIMGroupInfo g = im.groups.get(info.groupID);
            if (g == null) {
                IMThread.fail(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (info.groupName != null) {
                g.groupName = info.groupName;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NAME, null, info.groupName));
            }
            if (info.introduction != null) {
                g.introduction = info.introduction;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_INTRODUCTION, null, info.introduction));
            }
            if (info.notification != null) {
                g.notification = info.notification;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION, null, info.notification));
            }
            if (info.faceUrl != null) {
                g.faceUrl = info.faceUrl;
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_FACE_URL, null, info.faceUrl));
            }
            for (Map.Entry<String, byte[]> e : info.customInfo.entrySet()) {
                g.customInfo.put(e.getKey(), e.getValue());
                changes.add(new V2TIMGroupChangeInfo(V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_CUSTOM, e.getKey(), new String(e.getValue(), java.nio.charset.StandardCharsets.UTF_8)));
            }
        }
        IMThread.ok(callback);
        if (!changes.isEmpty()) {
            for (V2TIMGroupListener l : im.groupListeners) {
                IMThread.run(() -> l.onGroupInfoChanged(info.groupID, changes));
            }
        }
    }

    /** Sets a member's name card in a group the member is in. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        if (groupID == null || info == null || info.userID == null) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupID or userID is empty");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMGroupMemberFullInfo changed;
        String key = V2TIMManager.isTopic(groupID) ? V2TIMManager.communityOf(groupID) : groupID;
        synchronized (im.lock) {
            Map<String, V2TIMGroupMemberFullInfo> map = im.memberInfo.get(key);
            changed = map == null ? null : map.get(info.userID);
            if (changed == null) {
                IMThread.fail(callback, V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID);
                return;
            }
            // Only the name card is applied, and for any caller. The SDK's call also sets member
            // custom info and lets only the member or a group admin change a card.
            if (info.nameCard != null) {
                changed.nameCard = info.nameCard;
            }
        }
        IMThread.ok(callback);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        String key = groupID != null && V2TIMManager.isTopic(groupID) ? V2TIMManager.communityOf(groupID) : groupID;
        synchronized (im.lock) {
            Map<String, V2TIMGroupMemberFullInfo> map = im.memberInfo.get(key);
            if (map == null) {
                IMThread.fail(callback, V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String id : memberList) {
                V2TIMGroupMemberFullInfo m = map.get(id);
                if (m != null) out.add(m);
            }
        }
        IMThread.ok(callback, out);
    }

    /** The groups and communities the logged-in user is a member of (topics are not groups of their own). */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (im.lock) {
            if (im.loginUser == null) {
                IMThread.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (Map.Entry<String, V2TIMGroupInfo> e : im.groups.entrySet()) {
                if (V2TIMManager.isTopic(e.getKey())) continue;
                java.util.Set<String> m = im.members.get(e.getKey());
                if (m != null && m.contains(im.loginUser)) out.add(e.getValue().copy());
            }
        }
        IMThread.ok(callback, out);
    }
}
