// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String msgID;
    String userID;
    String groupID;
    long timestamp;

    public String getMsgID() { return msgID; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public long getTimestamp() { return timestamp; }
}
