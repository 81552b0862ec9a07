// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;
    String selfSignature;

    public String getUserID() { return userID; }
    public String getNickName() { return nickName; }
    public void setNickname(String nickName) { this.nickName = nickName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getSelfSignature() { return selfSignature; }
    public void setSelfSignature(String selfSignature) { this.selfSignature = selfSignature; }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID; c.nickName = nickName; c.faceUrl = faceUrl; c.selfSignature = selfSignature;
        return c;
    }

    @Override
    public String toString() { return "V2TIMUserFullInfo{userID=" + userID + ", nickName=" + nickName + "}"; }
}
