// Stand-in for TUIKit TIMCommon's service class (com.tencent.qcloud.tuikit.timcommon), which no registry
// serves: only the member this app calls.
package com.tencent.qcloud.tuikit.timcommon;

import android.content.Context;

import com.tencent.qcloud.tuicore.ServiceInitializer;

/** The application context TIMCommon's helpers (MarkwonManager) are built with. */
public class TIMCommonService {
    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }
}
