// Stand-in for TUIKit TIMCommon's R: ids of the resources it names, looked up by name in the app's resources.
package com.tencent.qcloud.tuikit.timcommon;

import com.tencent.qcloud.tuicore.TUIResources;

public final class R {
    private R() {
    }

    public static final class color {
        public static int timcommon_text_highlight_color = TUIResources.id("color", "timcommon_text_highlight_color");
    }

    public static final class dimen {
        public static int common_default_emoji_size = TUIResources.id("dimen", "common_default_emoji_size");
    }
}
