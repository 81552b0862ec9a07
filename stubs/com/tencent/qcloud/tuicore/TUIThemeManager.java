// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    /** The resource an attribute of the context's theme points at, or 0 when it sets none. */
    public static int getAttrResId(Context context, int attrId) {
        if (context == null || attrId == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            return value.resourceId;
        }
        return 0;
    }
}
