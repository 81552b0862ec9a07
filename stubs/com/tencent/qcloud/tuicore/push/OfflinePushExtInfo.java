// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: only the members
// this app calls.
package com.tencent.qcloud.tuicore.push;

import com.google.gson.annotations.SerializedName;

/** The JSON a push carries in its ext: who sent it, and to which chat a tap leads. */
public class OfflinePushExtInfo {
    @SerializedName("entity")
    private BusinessInfo businessInfo = new BusinessInfo();

    public BusinessInfo getBusinessInfo() { return businessInfo; }
    public void setBusinessInfo(BusinessInfo businessInfo) { this.businessInfo = businessInfo; }

    public static class BusinessInfo {
        public int version = 1;
        public int chatType;
        public int action = 1;
        public String sender = "";
        public String nickname = "";
        public String faceUrl = "";
        public String content = "";
        public long sendTime;

        public int getChatType() { return chatType; }
        public void setChatType(int chatType) { this.chatType = chatType; }
        public String getSenderId() { return sender; }
        public void setSender(String sender) { this.sender = sender; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getFaceUrl() { return faceUrl; }
        public String getContent() { return content; }
    }
}
