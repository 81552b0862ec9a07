// Stands for TUIKit tuichat's InviteGroupUser bean (not served by any registry): a user offered
// in the invite-to-group list.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class InviteGroupUser implements Serializable {
  public String userId;
  public String nickname;
  public String avatar;
  public boolean selected;

  public InviteGroupUser() {}

  public InviteGroupUser(String userId, String nickname, String avatar) {
    this.userId = userId;
    this.nickname = nickname;
    this.avatar = avatar;
  }
}
