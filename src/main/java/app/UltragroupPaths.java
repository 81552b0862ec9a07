/*
 * Holds the relative request paths for the ultragroup endpoints, all under the shared
 * "api/ultragroup/" prefix with no leading slash, as string constants reachable through one
 * singleton. The constants are compile-time constants, so callers that name a field directly get
 * its value copied in when they compile; a changed value only reaches them after they are
 * recompiled. The getters return those same strings. Some getters are static and some are instance
 * methods called through INSTANCE. A few extra methods and one field give a second name to an
 * existing path, so one endpoint can be reached under two names.
 */
package app;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

/**
 * Compose stability metadata: the Compose compiler reads this annotation together with the $stable
 * field to decide how other modules treat this class when it appears in composable parameters.
 */
@StabilityInferred(parameters = 1)
public final class UltragroupPaths {
    public static final int $stable = 0;
    /**
     * Single shared instance, the receiver for the non-static getters such as
     * UltragroupPaths.INSTANCE.getMyUltragroupPath(); the static getters need no instance.
     */
    @NotNull
    public static final UltragroupPaths INSTANCE = new UltragroupPaths();
    /**
     * A string literal in a static final field is a compile-time constant, so editing it changes
     * nothing in already-built callers that reference the field directly, while callers of the
     * getter always read the current value.
     */
    @NotNull
    public static final String myUltragroupPath = "api/ultragroup/my_ultragroup";
    /**
     * The busChannel segments use camelCase while the other segments are snake_case; nothing here
     * rewrites case, so each string is used exactly as written.
     */
    @NotNull
    public static final String busChannelListPath = "api/ultragroup/busChannel_list";
    @NotNull
    public static final String modifyGroupMemberInfoPath = "api/ultragroup/modify_group_member_info";
    @NotNull
    public static final String ultragroupPermissionsPath = "api/ultragroup/ultragroup_permissions";
    /**
     * permissionUpdatePath is defined from this field, so both names hold the same string and
     * editing this value moves both.
     */
    @NotNull
    public static final String rolePermissionSetPath = "api/ultragroup/ultragroup_role_permission_set";
    @NotNull
    public static final String ultragroupMemberListPath = "api/ultragroup/ultragroup_member_list";
    @NotNull
    public static final String channelUserListPath = "api/ultragroup/channel_user_list";
    @NotNull
    public static final String myGroupPermissionsPath = "api/ultragroup/my_group_permissions";
    /**
     * The busChannel_cate_* paths act on channel categories and the plain busChannel_* paths on
     * single channels; getDeleteGroupPath returns the category delete path, so renaming one family
     * does not affect the other.
     */
    @NotNull
    public static final String busChannelCateCreatePath = "api/ultragroup/busChannel_cate_create";
    @NotNull
    public static final String busChannelCateListPath = "api/ultragroup/busChannel_cate_list";
    @NotNull
    public static final String busChannelCreatePath = "api/ultragroup/busChannel_create";
    @NotNull
    public static final String busChannelCateEditPath = "api/ultragroup/busChannel_cate_edit";
    @NotNull
    public static final String busChannelCateDeletePath = "api/ultragroup/busChannel_cate_delete";
    @NotNull
    public static final String busChannelDeletePath = "api/ultragroup/busChannel_delete";
    /**
     * Also returned by deleteCommunity(), so the two methods are interchangeable.
     */
    @NotNull
    public static final String ultragroupDeletePath = "api/ultragroup/ultragroup_delete";
    /**
     * Also returned by createCommunity(), so that method and getUltragroupCreatePath() give the
     * same path.
     */
    @NotNull
    public static final String ultragroupCreatePath = "api/ultragroup/ultragroup_create";
    @NotNull
    public static final String memberRemovePath = "api/ultragroup/ultragroup_member_remove";
    @NotNull
    public static final String blackListPath = "api/ultragroup/ultragroup_black_list";
    @NotNull
    public static final String memberRoleSetPath = "api/ultragroup/ultragroup_member_role_set";
    @NotNull
    public static final String memberBlackAddPath = "api/ultragroup/ultragroup_member_black_add";
    @NotNull
    public static final String memberBlackRemovePath = "api/ultragroup/ultragroup_member_black_remove";
    @NotNull
    public static final String msgBlockSetPath = "api/ultragroup/ultragroup_msg_block_set";
    @NotNull
    public static final String ultragroupQuitPath = "api/ultragroup/ultragroup_quit";
    @NotNull
    public static final String ultragroupEditPath = "api/ultragroup/ultragroup_edit";
    @NotNull
    public static final String busChannelEditPath = "api/ultragroup/busChannel_edit";
    @NotNull
    public static final String groupMsgRecallPath = "api/ultragroup/group_msg_recall";
    @NotNull
    public static final String channelMemberListPath = "api/ultragroup/channel_member_list";
    @NotNull
    public static final String enterChannelPath = "api/ultragroup/enter_channel";
    @NotNull
    public static final String exitChannelPath = "api/ultragroup/exit_channel";
    @NotNull
    public static final String microOptPath = "api/ultragroup/micro_opt";
    @NotNull
    public static final String soundOptPath = "api/ultragroup/sound_opt";
    @NotNull
    public static final String forbidSeatPath = "api/ultragroup/forbid_seat";
    @NotNull
    public static final String forbidSendMsgPath = "api/ultragroup/forbid_send_msg";
    @NotNull
    public static final String kickUserPath = "api/ultragroup/kick_user";
    @NotNull
    public static final String ultragroupJoinsPath = "api/ultragroup/ultragroup_joins";
    @NotNull
    public static final String groupMemberListPath = "api/ultragroup/group_member_list";
    @NotNull
    public static final String searchRecCommunityListPath = "api/ultragroup/search_rec_community_list";
    @NotNull
    public static final String channelPasswordCheckPath = "api/ultragroup/channel_password_check";
    @NotNull
    public static final String randUltragroupIconPath = "api/ultragroup/rand_ultragroup_icon";
    @NotNull
    public static final String searchRecWordListPath = "api/ultragroup/search_rec_word_list";
    @NotNull
    public static final String busChannelClonePath = "api/ultragroup/busChannel_clone";
    @NotNull
    public static final String msgReceiveSetPath = "api/ultragroup/ultragroup_msg_receive_set";
    @NotNull
    public static final String selectGameTeamChannelListPath = "api/ultragroup/select_game_team_channel_list";
    @NotNull
    public static final String selectDefaultChannelListPath = "api/ultragroup/select_default_channel_list";
    /** Sets the permissions of a role in a community (group_id, role_id, permission_ids). */
    @NotNull
    public static final String permissionUpdatePath = rolePermissionSetPath;

    /**
     * Instance getter: it is final and non-static, so callers go through INSTANCE. Making it
     * static, or the reverse, breaks every call site written the other way.
     */
    @NotNull
    public final String getMyUltragroupPath() {
        return myUltragroupPath;
    }

    /**
     * Static getter, called as UltragroupPaths.getBusChannelListPath() with no instance; the class
     * mixes static and instance getters, so check a getter's form before calling it.
     */
    @NotNull
    public static String getBusChannelListPath() {
        return busChannelListPath;
    }

    @NotNull
    public static String getModifyGroupMemberInfoPath() {
        return modifyGroupMemberInfoPath;
    }

    @NotNull
    public final String getUltragroupPermissionsPath() {
        return ultragroupPermissionsPath;
    }

    @NotNull
    public final String getRolePermissionSetPath() {
        return rolePermissionSetPath;
    }

    @NotNull
    public final String getUltragroupMemberListPath() {
        return ultragroupMemberListPath;
    }

    @NotNull
    public final String getChannelUserListPath() {
        return channelUserListPath;
    }

    @NotNull
    public final String getMyGroupPermissionsPath() {
        return myGroupPermissionsPath;
    }

    @NotNull
    public final String getBusChannelCateCreatePath() {
        return busChannelCateCreatePath;
    }

    @NotNull
    public static String getBusChannelCateListPath() {
        return busChannelCateListPath;
    }

    @NotNull
    public final String getBusChannelCreatePath() {
        return busChannelCreatePath;
    }

    @NotNull
    public final String getBusChannelCateEditPath() {
        return busChannelCateEditPath;
    }

    @NotNull
    public final String getBusChannelCateDeletePath() {
        return busChannelCateDeletePath;
    }

    @NotNull
    public final String getBusChannelDeletePath() {
        return busChannelDeletePath;
    }

    @NotNull
    public final String getUltragroupDeletePath() {
        return ultragroupDeletePath;
    }

    @NotNull
    public final String getUltragroupCreatePath() {
        return ultragroupCreatePath;
    }

    @NotNull
    public final String getMemberRemovePath() {
        return memberRemovePath;
    }

    @NotNull
    public final String getBlackListPath() {
        return blackListPath;
    }

    @NotNull
    public final String getMemberRoleSetPath() {
        return memberRoleSetPath;
    }

    @NotNull
    public final String getMemberBlackAddPath() {
        return memberBlackAddPath;
    }

    /**
     * This getter is static while its counterpart getMemberBlackAddPath is an instance method, so
     * the add and remove calls are written differently even though both only return a constant.
     */
    @NotNull
    public static String getMemberBlackRemovePath() {
        return memberBlackRemovePath;
    }

    @NotNull
    public final String getMsgBlockSetPath() {
        return msgBlockSetPath;
    }

    @NotNull
    public final String getUltragroupQuitPath() {
        return ultragroupQuitPath;
    }

    @NotNull
    public final String getUltragroupEditPath() {
        return ultragroupEditPath;
    }

    @NotNull
    public final String getBusChannelEditPath() {
        return busChannelEditPath;
    }

    @NotNull
    public static String getGroupMsgRecallPath() {
        return groupMsgRecallPath;
    }

    @NotNull
    public final String getChannelMemberListPath() {
        return channelMemberListPath;
    }

    @NotNull
    public static String getEnterChannelPath() {
        return enterChannelPath;
    }

    @NotNull
    public final String getExitChannelPath() {
        return exitChannelPath;
    }

    /**
     * getMicroOptPath and getSoundOptPath are both static, while the related forbid and kick
     * getters below are instance methods reached through INSTANCE.
     */
    @NotNull
    public static String getMicroOptPath() {
        return microOptPath;
    }

    @NotNull
    public static String getSoundOptPath() {
        return soundOptPath;
    }

    @NotNull
    public final String getForbidSeatPath() {
        return forbidSeatPath;
    }

    @NotNull
    public final String getForbidSendMsgPath() {
        return forbidSendMsgPath;
    }

    @NotNull
    public final String getKickUserPath() {
        return kickUserPath;
    }

    @NotNull
    public static String getUltragroupJoinsPath() {
        return ultragroupJoinsPath;
    }

    @NotNull
    public final String getGroupMemberListPath() {
        return groupMemberListPath;
    }

    @NotNull
    public final String getSearchRecCommunityListPath() {
        return searchRecCommunityListPath;
    }

    @NotNull
    public static String getChannelPasswordCheckPath() {
        return channelPasswordCheckPath;
    }

    @NotNull
    public static String getRandUltragroupIconPath() {
        return randUltragroupIconPath;
    }

    @NotNull
    public final String getSearchRecWordListPath() {
        return searchRecWordListPath;
    }

    @NotNull
    public final String getBusChannelClonePath() {
        return busChannelClonePath;
    }

    @NotNull
    public static String getMsgReceiveSetPath() {
        return msgReceiveSetPath;
    }

    /**
     * Static, whereas getSelectDefaultChannelListPath below is an instance method; the two
     * channel-list selectors are called in different forms.
     */
    @NotNull
    public static String getSelectGameTeamChannelListPath() {
        return selectGameTeamChannelListPath;
    }

    @NotNull
    public final String getSelectDefaultChannelListPath() {
        return selectDefaultChannelListPath;
    }

    /** Community create, community delete and channel-group delete, in the form their callers use. */
    @NotNull
    public static String createCommunity() {
        // Returns the same string as getUltragroupCreatePath() but can be called without INSTANCE.
        return ultragroupCreatePath;
    }

    @NotNull
    public static String deleteCommunity() {
        // Returns the same string as getUltragroupDeletePath() but can be called without INSTANCE.
        return ultragroupDeletePath;
    }

    @NotNull
    public static String getDeleteGroupPath() {
        // Resolves to busChannelCateDeletePath, the category delete endpoint, not
        // ultragroupDeletePath; a caller that needs the whole community deleted uses
        // deleteCommunity() instead.
        return busChannelCateDeletePath;
    }
}
