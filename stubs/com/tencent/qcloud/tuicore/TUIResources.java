// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

/**
 * Looks up, by name, the ids of the resources the TUIKit R classes name (they live in the app's
 * src/main/res, so their ids are the ones aapt gave them).
 */
public final class TUIResources {
    private TUIResources() {
    }

    public static int id(String type, String name) {
        Context context = ServiceInitializer.getAppContext();
        if (context == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
