// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface OnItemClickListener {
    default void onMessageLongClick(View view, TUIMessageBean messageInfo) {}
    default void onMessageClick(View view, TUIMessageBean messageInfo) {}
    default void onUserIconClick(View view, TUIMessageBean messageInfo) {}
    default void onUserIconLongClick(View view, TUIMessageBean messageInfo) {}
}
