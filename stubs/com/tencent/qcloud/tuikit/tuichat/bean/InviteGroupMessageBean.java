// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A team invite: a custom message whose JSON data holds the team's members under content.users. */
public class InviteGroupMessageBean extends TUIMessageBean {
    private InviteGroupInfo inviteGroupInfo;

    public InviteGroupInfo getInviteGroupInfo() { return inviteGroupInfo; }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getCustomElem() != null && message.getCustomElem().getData() != null) {
            try {
                inviteGroupInfo = new Gson().fromJson(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8), InviteGroupInfo.class);
            } catch (RuntimeException e) {
                inviteGroupInfo = null;
            }
        }
        setExtra("[组队邀请]");
    }

    public static class InviteGroupInfo implements Serializable {
        public String businessID;
        public Content content;

        public Content getContent() { return content; }
    }

    public static class Content implements Serializable {
        public List<InviteGroupUser> users;

        public List<InviteGroupUser> getUsers() { return users; }
    }
}
