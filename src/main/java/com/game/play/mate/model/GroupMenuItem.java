/*
 * Enumerates menu items, each pairing a display title with an integer type. getEntries returns a
 * single list of all constants, built once from values() when the enum class loads.
 */
package com.game.play.mate.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GroupMenuItem {
    MESSAGE_READ("标识为已读", 0),
    EXPAND_GROUP("展开分组", 0),
    CLOSE_GROUP("收起分组", 0),
    EXPAND_ALL_GROUP("展开全部分组", 0),
    CLOSE_ALL_GROUP("收起全部分组", 0),
    EDIT_GROUP("编辑分组", 3),
    DELETE_GROUP("删除分组", 3),
    EDIT_CHANNEL("编辑频道", 1),
    CLONE_CHANNEL("克隆频道", 1),
    INVITE("邀请", 2),
    DELETE_CHANNEL("删除频道", 1),
    CHANNEL_NOTIFICATION_SETTINGS("频道通知设置", 0);

    /**
     * Built once, so every getEntries call returns the same list instead of a fresh values()
     * array.
     */
    private static final EnumEntries<GroupMenuItem> $ENTRIES = EnumEntriesKt.enumEntries(values());

    // Category of menu the item is shown in
    private final int type;
    @NotNull
    private final String title;

    /**
     * Arguments arrive as (title, type), the reverse of the field order above.
     */
    GroupMenuItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @NotNull
    public static EnumEntries<GroupMenuItem> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }
}
