// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: a working in-process
// registry with only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/** Resolves TUIKit theme attributes; TUIKit's defaults (style TUIKitDefaultTheme) sit under the app theme. */
public class TUIThemeManager {
    /** The resource an attribute of the context's theme points at, or 0 when none is set. */
    public static int getAttrResId(Context context, int attrId) {
        if (context == null || attrId == 0) {
            return 0;
        }
        TypedValue value = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(attrId, value, true)) {
            return value.resourceId;
        }
        int defaults = context.getResources().getIdentifier("TUIKitDefaultTheme", "style", context.getPackageName());
        if (defaults != 0) {
            theme.applyStyle(defaults, false);
            if (theme.resolveAttribute(attrId, value, true)) {
                return value.resourceId;
            }
        }
        return 0;
    }
}
