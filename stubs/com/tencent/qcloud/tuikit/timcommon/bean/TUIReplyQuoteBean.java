// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.bean;

import java.io.Serializable;

/** What a quote of a message shows. */
public abstract class TUIReplyQuoteBean<T extends TUIMessageBean> implements Serializable {
    protected T messageBean;
    protected String defaultAbstract;

    public void onProcessReplyQuoteBean(T messageBean) {
    }

    public void setMessageBean(T messageBean) {
        this.messageBean = messageBean;
        if (messageBean != null) {
            defaultAbstract = messageBean.onGetDisplayString();
        }
        onProcessReplyQuoteBean(messageBean);
    }

    public T getMessageBean() { return messageBean; }
    public String getDefaultAbstract() { return defaultAbstract; }
}
