// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// only the classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

public class TUIConversationService {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
