// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** A message row with a content area: layoutViews binds the content through layoutVariableViews. */
public abstract class MessageContentHolder<T extends TUIMessageBean> extends MessageBaseHolder<T> {
    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null && currentMessageBean != null) {
                onItemClickListener.onMessageLongClick(msgArea, currentMessageBean);
                return true;
            }
            return false;
        });
    }

    @Override
    public void layoutViews(T msg, int position) {
        super.layoutViews(msg, position);
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(T msg, int position);
}
