// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** A group notice line (joined, left, changed) rather than something a member said. */
public class TipsMessageBean extends TUIMessageBean {
    private String text;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; setExtra(text); }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        setExtra(text);
    }
}
