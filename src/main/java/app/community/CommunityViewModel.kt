package app.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import app.UltragroupPaths
import app.userdata.CommunityManager
import com.drake.net.Post
import com.game.play.mate.model.AgoraToken
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.BlackListModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.CommunityMemberModel
import com.game.play.mate.model.CommunityPermission
import com.game.play.mate.model.CommunityTopicInfo
import com.game.play.mate.model.CreateCommunityModel
import com.game.play.mate.model.GroupModel
import com.game.play.mate.model.PickDefaultChannel
import com.game.play.mate.model.RoomCount
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.TopicInfo
import com.game.play.mate.model.UserInfoModel
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMTopicInfo
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The community screens' network and IM work. Each call runs one of the request bodies kept in
 * this package (AgoraTokenCoroutine, JoinCommunityCoroutine, ...) in [scopeNetLife], so it is
 * cancelled with the ViewModel and its failure goes to drake Net's error handler; callbacks run
 * on the main thread only after the request succeeded.
 */
class CommunityViewModel : ViewModel() {

    private var listener: CommunityViewModelListener? = null

    /** The communities the user belongs to (fetchCommunityList). */
    val communityList = MutableLiveData<List<CommunityListModel>>()

    /** The community last opened, with its channels (getCommunityTopicInfo). */
    val topicInfo = MutableLiveData<CommunityTopicInfo>()

    /** The blacklist page last loaded (fetchCommunityBlackList / loadMoreCommunityBlackList). */
    val blackList = MutableLiveData<BaseTotalPageModel<BlackListModel>>()

    fun attachListener(listener: CommunityViewModelListener) {
        this.listener = listener
    }

    // ---- communities -------------------------------------------------------------------------

    /** Loads the user's communities, stores each with its role, then publishes the list. */
    fun fetchCommunityList() = scopeNetLife {
        val list = communityListPostCall(UltragroupPaths.myUltragroupPath, null, null)
        list.forEach { communityListLoadJob(it) }
        communityList.value = list
        if (list.isEmpty()) listener?.showCreateDialog()
    }

    /** Fetches the user's role and permissions in [model] and stores the community. */
    internal suspend fun processCommunityModelOf(model: CommunityListModel) {
        val info = fetchCommunityInfo(model.id)
        info.id = model.id
        info.group = model
        CommunityManager.getInstance().updateCommunityInfo(info)
    }

    private suspend fun fetchCommunityInfo(groupId: Int?): CommunityInfo = coroutineScope {
        Post<CommunityInfo>(UltragroupPaths.myGroupPermissionsPath) {
            param("group_id", groupId)
        }.await()
    }

    /** Opens community [groupId]: its stored info (or the server's) and its channel list. */
    fun getCommunityTopicInfo(groupId: Int?) = scopeNetLife {
        listener?.onGroupLoading("@TGS#_$groupId")
        val info = CommunityManager.getInstance().getCommunityInfo(groupId)
            ?: fetchCommunityInfo(groupId).also { it.id = groupId }
        val topics = communityTopicPostCall(UltragroupPaths.busChannelListPath, null) {
            r("group_id", groupId)
        }
        // The page lists rows flat: each category header, then its channels (as the page
        // adapter's submitGroups lays them out).
        topicInfo.value = CommunityTopicInfo(info, topics).apply {
            topics.forEach { topic -> groupTopicList.add(topic); groupTopicList.addAll(topic.channels) }
        }
    }

    /** Joins community [groupId] (opening [jumpChannelId] after, if given); stores it on success. */
    fun joinCommunity(groupId: Int?, jumpChannelId: Int? = null, callback: (Boolean) -> Unit) =
        scopeNetLife {
            JoinCommunityCoroutine(callback, groupId, jumpChannelId).run(this)
        }

    fun createCommunity(
        name: String,
        icon: String,
        background: String,
        callback: (CreateCommunityModel) -> Unit
    ) = scopeNetLife {
        CreateCommunityCoroutine(callback, name, icon, background)
    }

    fun deleteCommunity(groupId: Int?, callback: (Boolean) -> Unit) = scopeNetLife {
        DeleteCommunityCoroutine(groupId, callback)
        CommunityManager.getInstance().removeCommunityById(groupId)
    }

    fun updateCommunityPermission(groupId: Int?, roleId: Int?, permissionIds: String?) =
        scopeNetLife {
            updateCommunityPermission(groupId, roleId, permissionIds)
        }

    /** Saves the permissions (comma-separated ids) of role [roleId] in community [groupId]. */
    fun updateCommunityRemark(groupId: Int?, roleId: Int?, permissionIds: String?) =
        updateCommunityPermission(groupId, roleId, permissionIds)

    /** The permission groups of a role, with the granted ones selected (fetchCommunityPermission). */
    val permissions = MutableLiveData<List<CommunityPermission>>()

    /** Loads the permission groups of role [roleId] in community [groupId] into [permissions]. */
    fun fetchCommunityPermission(groupId: Int?, roleId: Int?) = scopeNetLife {
        permissions.value = Post<List<CommunityPermission>>(UltragroupPaths.ultragroupPermissionsPath) {
            param("group_id", groupId)
            param("role_id", roleId)
        }.await()
    }

    // ---- channels ----------------------------------------------------------------------------

    fun getTopicInfo(channelId: Int, callback: (TopicInfo) -> Unit) = scopeNetLife {
        getChannelInfo(channelId, callback)
    }

    fun fetchGroupList(groupId: Int?, callback: (MutableList<GroupModel>) -> Unit) = scopeNetLife {
        getChannelGroupCoroutine(callback, groupId)
    }

    /** The channels community [groupId] may open on (its default channel is picked from these). */
    fun fetchDefaultChannels(groupId: Int?, callback: (List<PickDefaultChannel>) -> Unit) =
        scopeNetLife {
            callback(Post<List<PickDefaultChannel>>(UltragroupPaths.selectDefaultChannelListPath) {
                param("group_id", groupId)
            }.await())
        }

    /** The channels of community [groupId] that may hold game-team recruiting. */
    fun fetchDefaultChannelsWithoutTop(groupId: Int?, callback: (List<PickDefaultChannel>) -> Unit) =
        scopeNetLife {
            getCanUserChannelBlackListCoroutine(callback, groupId)
        }

    /**
     * Saves a community's name, icon, background, description, default channel and game-team
     * channel; [callback] runs only when the server accepted the change.
     */
    fun updateCommunityInfo(
        name: String,
        icon: String?,
        background: String?,
        groupId: Int?,
        desc: String,
        defaultChannelId: Int,
        gameTeamChannelId: Int,
        callback: (Boolean) -> Unit
    ) = scopeNetLife {
        val saved = Post<Boolean>(UltragroupPaths.ultragroupEditPath) {
            param("group_id", groupId)
            param("name", name)
            param("icon", icon)
            param("background", background)
            param("desc", desc)
            param("group_default_channel_id", defaultChannelId)
            param("game_team_channel_id", gameTeamChannelId)
        }.await()
        if (saved) callback(saved)
    }

    fun createOrUpdateCommunity(
        channelId: Int?,
        cateId: Int?,
        channelName: String,
        desc: String,
        msgSendLimit: Int,
        notice: String,
        memberLimit: Int?,
        isOpenPass: Int?,
        password: String,
        banUserGroup2: Int?,
        banUserGroup3: Int?,
        banUserGroup4: Int?,
        micTime: String,
        callback: (Boolean) -> Unit
    ) = scopeNetLife {
        EditChannelCoroutine(
            callback, channelId, cateId, channelName, desc, msgSendLimit, notice, memberLimit,
            isOpenPass, password, banUserGroup2, banUserGroup3, banUserGroup4, micTime
        )
    }

    /** Renames channel category [groupId] to [name]. */
    fun setAdminRole(groupId: Int?, name: String?, callback: (Boolean) -> Unit) = scopeNetLife {
        val saved = Post<Boolean>(UltragroupPaths.busChannelCateEditPath) {
            param("cate_id", groupId)
            param("name", name)
        }.await()
        callback(saved)
    }

    /** Fills [model]'s unread count and do-not-disturb flag from the IM topic [info]. */
    fun updateTopicInfo(info: V2TIMTopicInfo, model: TopicChannelModel, roleId: Int) =
        scopeNetLife {
            fillChatInfo(info, model, roleId)
        }

    internal suspend fun fillChatInfo(info: V2TIMTopicInfo, model: TopicChannelModel, roleId: Int) {
        model.totalUnReadCount = info.unreadCount
        model.disturb = info.recvOpt != V2TIMMessage.V2TIM_RECEIVE_MESSAGE
        model.topicRedPoint = model.totalUnReadCount > 0 && !model.disturb
    }

    /** The sender's name card in [groupId], or its display name when it has none. */
    suspend fun nameCardOf(groupId: String, bean: TUIMessageBean): CharSequence =
        suspendCancellableCoroutine { cont ->
            NameCardManager.getInstance().getNameCard(groupId, NameCardResultCallback(cont, this, bean))
        }

    internal fun resolveDisplayNameOf(bean: TUIMessageBean): String = bean.userDisplayName ?: ""

    // ---- voice channel -----------------------------------------------------------------------

    fun getAgoraToken(channelId: String, callback: (AgoraToken) -> Unit) = scopeNetLife {
        AgoraTokenCoroutine(callback, channelId)
    }

    /** Speaker on/off in channel [channelId] (optType 0 on, 1 off). */
    fun setSoundStatus(channelId: Int?, optType: Int, callback: (Boolean) -> Unit) = scopeNetLife {
        switchSound(channelId, optType, callback)
    }

    /** Microphone on/off in channel [channelId] (optType 0 on, 1 muted). */
    fun setMuteStatus(channelId: Int?, optType: Int, callback: (Boolean) -> Unit) = scopeNetLife {
        MuteVoiceJob(callback, channelId, optType)
    }

    fun leaveChannel(channelId: Int?, callback: (RoomCount) -> Unit) = scopeNetLife {
        LeaveChannelJob(callback, channelId)
    }

    /** Forbids (1) or allows (0) [toUserId]'s microphone in community [groupId]. */
    fun setBanMai(toUserId: Int?, groupId: Int?, optType: Int, callback: (UserInfoModel) -> Unit) =
        scopeNetLife {
            DisableEnableUserMicJob(callback, toUserId, groupId, optType)
        }

    /** Forbids (1) or allows (0) [toUserId]'s messages in community [groupId]. */
    fun setBanSpeak(toUserId: Int?, groupId: Int?, optType: Int, callback: (UserInfoModel) -> Unit) =
        scopeNetLife {
            DisableEnableUserMsgCoroutine(callback, toUserId, groupId, optType)
        }

    /** Takes [toUserId] off the seats of channel [channelId]. */
    fun kickSeat(toUserId: Int?, channelId: Int?) = scopeNetLife {
        KickSeatCoroutine(toUserId, channelId)
    }

    /** Puts [toUserId] out of voice channel [channelId]. */
    fun kickUser(toUserId: Int?, channelId: Int?, callback: (UserInfoModel) -> Unit) =
        scopeNetLife {
            KickOutChannelAction(callback, toUserId, channelId)(this)
        }

    // ---- members -----------------------------------------------------------------------------

    /** The member page last loaded (loadMembers / searchMembers). */
    val pages = MutableLiveData<BaseTotalPageModel<CommunityMemberModel>>()

    /** Loads page [page] of community [groupId]'s members into [pages]. */
    fun loadMembers(page: Int, groupId: Int?) = searchMembers(page, groupId, null)

    /** Loads page [page] of the members of community [groupId] whose names match [search]. */
    fun searchMembers(page: Int, groupId: Int?, search: String?) = scopeNetLife {
        pages.value = Post<BaseTotalPageModel<CommunityMemberModel>>(UltragroupPaths.ultragroupMemberListPath) {
            param("group_id", groupId)
            param("page", page)
            param("search", search)
        }.await()
    }

    fun getUserInfo(userId: Int?, groupId: Int?, callback: (UserInfoModel) -> Unit) =
        scopeNetLife {
            GetTargetUserJob(callback, userId, groupId).run(this)
        }

    fun removeCommunityMember(groupId: Int?, toUserId: Int?, callback: (Boolean) -> Unit) =
        scopeNetLife {
            KickOutCommunityAction(callback, groupId, toUserId)(this)
        }

    fun blackAndRemoveMember(groupId: Int?, toUserId: Int?, remark: String?, callback: (Boolean) -> Unit) =
        scopeNetLife {
            AddCommunityBlackCoroutine(callback, groupId, toUserId, remark ?: "").run(this)
        }

    fun setMemberRole(groupId: Int?, toUserId: Int?, roleId: Int?, callback: (Boolean) -> Unit) =
        scopeNetLife {
            ChangeUserRoleAction(callback, groupId, toUserId, roleId)(this)
        }

    /** Takes [userId] off community [groupId]'s blacklist. */
    fun updateGroupStatus(userId: Int?, groupId: Int?, callback: (Boolean) -> Unit) = scopeNetLife {
        removeCommunityBlackListCoroutine(callback, groupId, userId)
    }

    /** Loads page [page] of community [groupId]'s blacklist (names matching [keyword]) into [blackList]. */
    fun fetchCommunityBlackList(page: Int, groupId: Int?, keyword: String? = null) = scopeNetLife {
        blackList.value = loadBlackListPage(groupId, page, keyword)
    }

    /** The next page of the blacklist; the screen appends it. */
    fun loadMoreCommunityBlackList(page: Int, groupId: Int?) = fetchCommunityBlackList(page, groupId)

    private suspend fun loadBlackListPage(groupId: Int?, page: Int, keyword: String?): BaseTotalPageModel<BlackListModel> =
        coroutineScope {
            fetchBlackListPage(UltragroupPaths.blackListPath, null) {
                r("group_id", groupId)
                r("page", page)
                if (!keyword.isNullOrEmpty()) s("search", keyword)
            }
        }

    /**
     * Whether a stored channel password is in its encoded form (Base64) rather than plain text.
     * The screens that show a channel password call this before [decryptString].
     */
    fun isValidBase64(value: String): Boolean {
        if (value.isEmpty() || value.length % 4 != 0) return false
        if (!value.matches(Regex("^[A-Za-z0-9+/]*={0,2}$"))) return false
        return try {
            java.util.Base64.getDecoder().decode(value)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    /**
     * Turns a stored channel password back into the text shown to the user. The code only shows
     * that it is Base64 (see [isValidBase64]); the cipher under it is not in the code, so this
     * undoes the Base64 layer alone. A value that does not decode is returned as given.
     */
    fun decryptString(value: String?): String? {
        if (value == null) return null
        return try {
            String(java.util.Base64.getDecoder().decode(value), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            value
        }
    }

    /**
     * Turns a picker's arrow: clockwise to 180 degrees while the picker is open, back to 0 when it
     * closes; with animate, over 200 ms like the popup's slide.
     */
    fun rotateArrow(arrow: android.view.View, clockwise: Boolean, animate: Boolean) {
        val angle = if (clockwise) 180f else 0f
        if (animate) {
            androidx.core.view.ViewCompat.animate(arrow).setDuration(200L)
                .setInterpolator(android.view.animation.DecelerateInterpolator()).rotation(angle).start()
        } else {
            arrow.rotation = angle
        }
    }
}
