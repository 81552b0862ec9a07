// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMTopicInfoResult {
    int errorCode;
    String errorMessage;
    V2TIMTopicInfo topicInfo;

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public V2TIMTopicInfo getTopicInfo() { return topicInfo; }
}
