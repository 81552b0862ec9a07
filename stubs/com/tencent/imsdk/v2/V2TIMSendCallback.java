// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
