// Stand-in for TUIKit TUIChat's R: ids of the resources it names, looked up by name in the app's resources.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuicore.TUIResources;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int chat_self_custom_msg_text_color = TUIResources.id("attr", "chat_self_custom_msg_text_color");
        public static int chat_other_custom_msg_text_color = TUIResources.id("attr", "chat_other_custom_msg_text_color");
    }

    public static final class drawable {
        public static int chat_back = TUIResources.id("drawable", "chat_back");
        public static int pop_menu_quote = TUIResources.id("drawable", "pop_menu_quote");
        public static int pop_menu_delete = TUIResources.id("drawable", "pop_menu_delete");
    }

    public static final class string {
        public static int no_support_msg = TUIResources.id("string", "no_support_msg");
    }
}
