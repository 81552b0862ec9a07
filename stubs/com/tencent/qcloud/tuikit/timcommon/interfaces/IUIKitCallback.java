// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {}
    public void onError(String module, int errCode, String errMsg) {}
    public void onError(int errCode, String errMsg, T data) {}
    public void onProgress(Object data) {}
}
