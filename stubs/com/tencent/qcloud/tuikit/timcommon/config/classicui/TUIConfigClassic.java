// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

public class TUIConfigClassic {
    private static int messageListAvatarRadius;

    public static void setMessageListAvatarRadius(int radius) { messageListAvatarRadius = radius; }
    public static int getMessageListAvatarRadius() { return messageListAvatarRadius; }
}
