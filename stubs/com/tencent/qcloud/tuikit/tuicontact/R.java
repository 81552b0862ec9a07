// Stand-in for TUIKit TUIContact's R: ids of the resources it names, looked up by name in the app's resources.
package com.tencent.qcloud.tuikit.tuicontact;

import com.tencent.qcloud.tuicore.TUIResources;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int contact_chat_extension_title_bar_more_menu = TUIResources.id("attr", "contact_chat_extension_title_bar_more_menu");
    }

    public static final class string {
        public static int at_all = TUIResources.id("string", "at_all");
    }
}
