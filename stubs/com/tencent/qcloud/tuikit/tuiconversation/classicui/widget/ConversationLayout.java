// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// only the classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

/** The conversation list's container, with the receive-option and delete actions of its rows. */
public class ConversationLayout extends FrameLayout {
    public ConversationLayout(Context context) {
        super(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Answers true when the first user's messages are received normally (option 0). */
    public void getC2CReceiveMessageOpt(List<String> userIdList, IUIKitCallback<Boolean> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIdList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> list) {
                boolean receive = list.isEmpty() || list.get(0).getC2CReceiveMessageOpt() == V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
                if (callback != null) callback.onSuccess(receive);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        });
    }

    /** Receive normally (true) or receive without notifying (false). */
    public void setC2CReceiveMessageOpt(List<String> userIdList, boolean isReceiveMessage) {
        int opt = isReceiveMessage ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIdList, opt, null);
    }

    public void deleteConversation(ConversationInfo info) {
        if (info == null) return;
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), (V2TIMCallback) null);
    }
}
