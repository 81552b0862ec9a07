// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/** A member of a team an invite message shows. */
public class InviteGroupUser implements Serializable {
    public int id;
    public String avatar;
    public String nickname;

    public int getId() { return id; }
    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
}
