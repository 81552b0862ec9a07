// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// only the classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.config.classicui;

public class TUIConversationConfigClassic {
    private static boolean showUserOnlineStatusIcon;
    private static int avatarCornerRadius;

    public static void setShowUserOnlineStatusIcon(boolean show) { showUserOnlineStatusIcon = show; }
    public static boolean isShowUserOnlineStatusIcon() { return showUserOnlineStatusIcon; }
    public static void setAvatarCornerRadius(int radius) { avatarCornerRadius = radius; }
    public static int getAvatarCornerRadius() { return avatarCornerRadius; }
}
