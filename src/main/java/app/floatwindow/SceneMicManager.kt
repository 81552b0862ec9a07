/*
 * Keeps the mic-seat list of a voice channel in step with Tencent IM events and drives the seat
 * countdown and bottom menu. onStart registers the TUIChat C2C and group listeners, the RTC
 * channel listener and the IM message and group listeners, and builds the bottom menu. onStop
 * clears the lists, cancels the countdown and removes those same listeners, so each onStart must
 * be paired with one onStop. Group REST data and group custom messages are parsed as JSON with
 * objectName and content fields, then dispatched by objectName to parentManager and its
 * roomListener. This covers messages that are received, changed, or sent by this client.
 */
package app.floatwindow

import android.content.Context

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.drake.interval.Interval
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.holder.message.VoiceUserMessageBean
import com.game.play.mate.model.ApplyVoiceSeat
import com.game.play.mate.model.BlockTopicMModel
import com.game.play.mate.model.ChangedChannelModel
import com.game.play.mate.model.ChannelVoiceBottomMenu
import com.game.play.mate.model.EnterSeatState
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.HallMuteMessage
import com.game.play.mate.model.KickUser
import com.game.play.mate.model.MicLineMainUpdate
import com.game.play.mate.model.PauseResumeOrderSeat
import com.game.play.mate.model.RoomCount
import com.game.play.mate.model.UpdateChannelMemberCountPass
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.PiPMovieActivity
import com.game.play.mate.ui.community.VideoRtcChannelActivity
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener
import com.tencent.qcloud.tuikit.tuichat.interfaces.GroupChatEventListener
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

import api.ApiUrls
import app.common.AppConfig
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.drake.channel.sendEvent

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Entries in voiceUsers with itemType 0 are seat users and entries with itemType 1 are
 * screen-share copies of a seat user. Several lookups below filter on that field.
 */
class SceneMicManager(
    private val parentManager: SceneRoomManager,
    private val context: Context?
) : RoomComponent(), VoiceEngineController.ChannelListener {

    /** 麦位用户列表（含屏幕分享项） */
    var voiceUsers: MutableList<VoiceUser> = ArrayList()

    /** 语音礼物特效消息列表 */
    private val messages = ArrayList<TUIMessageBean>()

    /** 麦克风功能按钮 */
    private val voiceMenu = ChannelVoiceBottomMenu(1,
        R.mipmap.ic_room_chat_voice, R.mipmap.ic_room_chat_voice_disable
    )

    /** 底部工具栏菜单（含消息、麦克风、音效等操作项） */
    private val bottomMenus = ArrayList<ChannelVoiceBottomMenu>()

    /** 麦位倒计时计时器 */
    private var callbackData: Interval? = null

    /** 启动麦位倒计时计时器，每秒更新一次剩余时间 */
    fun startCountdown(time: Long) {
        // Cancelling the old timer first means a new ttl replaces the running countdown instead of
        // adding a second timer that also calls onTimeUpdated.
        callbackData?.cancel()//停止计时
        // Counts from time down to 0 in one-second steps. For example, a ttl of 30 emits 30, 29,
        // and so on down to 0.
        callbackData = Interval(0, 1, TimeUnit.SECONDS, time)
        callbackData?.start()//开始计时
        callbackData?.subscribe {
            // Each tick goes to roomListener if one is set; with no listener the tick is dropped.
            parentManager.roomListener?.onTimeUpdated(it)
        }
    }

    /** 腾讯云IM群聊消息监听器，处理群自定义消息 */
    private val groupChatListener = object : GroupChatEventListener() {
        // Changed group messages take the same path as new ones, so a custom message edited in
        // place is applied again through handleCustomMessage.
        override fun onMessageChanged(
            messageBean: TUIMessageBean,
            position: Int
        ) {
            super.onMessageChanged(messageBean, position)
            val imMessage = messageBean.v2TIMMessage
            handleCustomMessage(imMessage)
        }
    }

    /** 腾讯云IM单聊监听器，处理好友资料变更 */
    private val c2cChatListener = object : C2CChatEventListener() {

        override fun onFriendFaceBackground(
            userId: String,
            background: Map<String, ByteArray>
        ) {
            super.onFriendFaceBackground(userId, background)
            // The string ID is parsed with toInt, so a non-numeric userId throws here instead of
            // matching nothing. Only the first entry with that ID is updated; after loadVoiceUsers
            // sorts the list, a sharing user's screen-share copy comes first.
            val findItem = voiceUsers.find {
                it.userId == userId.toInt()
            }
            // The bytes under this key are turned into a String with the platform default charset.
            // If the key is missing, avatarParam is left unchanged.
            if (findItem != null && background.containsKey("AvtBac")) {
                findItem.avatarParam = String(background.getValue("AvtBac"))
            }
        }

        override fun onFriendFaceUrlChanged(
            userId: String,
            newFaceUrl: String
        ) {
            super.onFriendFaceUrlChanged(userId, newFaceUrl)
            val findItem = voiceUsers.find {
                it.userId == userId.toInt()
            }
            // As above, this updates only the first entry for the user, whichever itemType it has.
            findItem?.avatar = newFaceUrl
        }

        override fun onFriendNameChanged(
            userId: String,
            newName: String
        ) {
            super.onFriendNameChanged(userId, newName)
            val findItem = voiceUsers.find {
                it.userId == userId.toInt()
            }
            findItem?.nickname = newName
        }
    }

    /** 群事件监听 */
    private val groupListener = object : V2TIMGroupListener() {
        // Unlike handleCustomMessage, parsing here is not wrapped in runCatching. Malformed JSON
        // or a non-object payload throws out of the callback.
        override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
            super.onReceiveRESTCustomData(groupID, customData)
            val str = String(customData)
            val json = AppConfig.json.parseToJsonElement(str)
            // A missing objectName becomes an empty string, which matches no branch, so the event
            // is ignored.
            val messageName = json.jsonObject["objectName"]?.jsonPrimitive?.content
                ?: ""
            val content = json.jsonObject["content"]
            when (messageName) {
                //上麦状态变更
                "micUpOpt" -> {
                    if (parentManager.channelName == groupID) {
                        // This return leaves the whole callback when content is absent, not just
                        // the branch.
                        val body = content ?: return
                        val enterSeatState =
                            AppConfig.json.decodeFromJsonElement<EnterSeatState>(body)
                        parentManager.roomListener?.onEnterSeatStateChanged(enterSeatState)
                    }
                }
                //自己被下麦
                "seatManagerDown" -> {
                    if (parentManager.channelName == groupID) {
                        val body = content ?: return
                        val exitApplyModel =
                            AppConfig.json.decodeFromJsonElement<ExitApplyModel>(body)
                        // Only the user named in the payload reacts. It goes inactive on the
                        // engine, exits the room, clears the inRoom flag and stops the countdown.
                        if (exitApplyModel.userId == UserManager.getInstance().userId) {
                            parentManager.setEngineActive(false)
                            parentManager.exitRoom()
                            ChannelJoiner.sharedInstance.inRoom = false
                            callbackData?.cancel()
                        }
                    }
                }
                //频道封禁
                "FrozenTopic" -> {
                    // The channel is matched by the payload's groupId, not by groupID.
                    // dismissIfChatMatches below runs even when the frozen channel is not the
                    // current one.
                    val body = content ?: return
                    val topicModel =
                        AppConfig.json.decodeFromJsonElement<BlockTopicMModel>(body)
                    val topicId = parentManager.channelName
                    if (topicId != null && topicId == topicModel.groupId) {
                        Toaster.show("当前频道已被封禁")
                        parentManager.leaveRoom()
                        // Finishes VideoRtcChannelActivity 200 ms after leaveRoom is called, then
                        // cancels its own scope.
                        scopeNet {
                            delay(200L)
                            ActivityUtils.finishActivity(VideoRtcChannelActivity::class.java, true)
                            cancel()
                        }
                    }
                    parentManager.gameManager.dismissIfChatMatches(groupID)
                }
                //频道被踢出
                "ExitChannel" -> {
                    val body = content ?: return
                    val model =
                        AppConfig.json.decodeFromJsonElement<KickUser>(body)
                    // Both the group and the kicked userId must match. Kicks aimed at other
                    // members are ignored.
                    if (parentManager.channelName == groupID && model.userId == UserManager.getInstance().userId) {
                        // currentUid is posted as the channel id, together with the exitType from
                        // the server payload.
                        leaveChannel(parentManager.currentUid, model.exitType)
                        parentManager.gameManager.dismissIfChatMatches(groupID)
                        parentManager.teamManager.onChatClosed(groupID)
                    }
                }
                //上麦时长更新
                "micLineMainUpdate" -> {
                    if (parentManager.channelName == groupID) {
                        val body = content ?: return
                        val update =
                            AppConfig.json.decodeFromJsonElement<MicLineMainUpdate>(body)
                        //更新时长
                        startCountdown(update.info?.ttl
                            ?: 0L)
                        // The countdown above restarts for every update in this channel, at 0 when
                        // info is null. If the update is about the local user and info is null,
                        // the user also leaves the engine and the room.
                        if (update.userId == UserManager.getInstance().userId && update.info == null) {
                            parentManager.setEngineActive(false)
                            parentManager.exitRoom()
                            ChannelJoiner.sharedInstance.inRoom = false
                        }
                    }
                }
                //上麦计时暂停、恢复
                "micLinePauseSet" -> {
                    if (parentManager.channelName == groupID) {
                        val body = content ?: return
                        val result =
                            AppConfig.json.decodeFromJsonElement<PauseResumeOrderSeat>(body)
                        // A status of 1 pauses the countdown and any other value resumes it. Both
                        // calls do nothing if no countdown has started.
                        if (result.micLinePauseStatus == 1) {
                            //暂停计时
                            callbackData?.pause()
                        } else {
                            //恢复计时
                            callbackData?.resume()
                        }
                    }
                }
                "busChannelEdit" -> {
                    // This event is not filtered by groupID. It applies only when its numeric
                    // channelId, as a string, equals currentUid.
                    val body = content ?: return
                    val pass =
                        AppConfig.json
                            .decodeFromJsonElement<UpdateChannelMemberCountPass>(body)
                    // A null isOpenPass ends the callback, so the stored openPass keeps its old
                    // value.
                    val isOpenPass = pass.isOpenPass
                    //频道密码修改
                    isOpenPass ?: return
                    if (parentManager.currentUid == pass.channelId.toString()) {
                        //更新房间密码
                        ChannelJoiner.sharedInstance.openPass = isOpenPass
                    }
                }
                //麦位模式变更
                "MicTypeChange" -> {
                    if (parentManager.channelName == groupID) {
                        val body = content ?: return
                        val room =
                            AppConfig.json.decodeFromJsonElement<ChangedChannelModel>(body)
                        parentManager.roomListener?.onChannelChanged(room)
                        // The true flag makes SPUtils commit synchronously, so micType is on disk
                        // before the callback returns.
                        SPUtils.getInstance().put("micType", room.micType, true)
                    }
                }
            }
        }

        // Each deleted topic ID is compared with the current channel. The game and team cleanup
        // uses the parent groupID, not the topic ID.
        override fun onTopicDeleted(groupID: String, topicIDList: MutableList<String>) {
            super.onTopicDeleted(groupID, topicIDList)
            topicIDList.forEach {
                if (parentManager.channelName == it) {
                    parentManager.gameManager.dismissIfChatMatches(groupID)
                    parentManager.teamManager.onChatClosed(groupID)
                    parentManager.leaveRoom()
                    ActivityUtils.finishActivity(VideoRtcChannelActivity::class.java, true)
                }
            }
        }
    }

    /** IM新消息监听 */
    private val messageListener = object : V2TIMAdvancedMsgListener() {
        // Only VoiceUserMessageBean results from the current channel are kept for the gift-effect
        // list. Every message, whatever its type, still goes through handleCustomMessage.
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            val tuiMessage = ChatMessageParser.parsePresentMessage(msg)
            if (tuiMessage is VoiceUserMessageBean && msg.groupID == parentManager.channelName) {
                messages.add(tuiMessage)
            }
            handleCustomMessage(msg)
        }
    }

    /**
     * 处理自定义IM消息，按业务类型分发
     * @param message V2TIM消息对象
     */
    private fun handleCustomMessage(message: V2TIMMessage) {
        // Messages without a custom element, or from another group, stop here.
        val customElem = message.customElem ?: return
        if (message.groupID != parentManager.channelName) return
        val str = String(customElem.data)
        // Bad JSON is swallowed and the message ignored, unlike the REST path above.
        val json = runCatching { AppConfig.json.parseToJsonElement(str).jsonObject }.getOrNull() ?: return
        val messageName = json["objectName"]?.jsonPrimitive?.content
            ?: ""
        val content = json["content"]
        when (messageName) {
            "seatUpdate_3" -> {
                val body = content ?: return
                val hallMuteMessage =
                    AppConfig.json.decodeFromJsonElement<HallMuteMessage>(body)
                // Posts the decoded payload as a channel event under the "Mute" tag for
                // subscribers elsewhere.
                sendEvent(hallMuteMessage, "Mute")
            }

            "VoiceChannelExt" -> {
                //麦位状态变更或加入退出
                val body = content ?: return
                // The payload is matched against the existing seat entry and the existing
                // screen-share entry for the same user.
                val voiceuser = AppConfig.json.decodeFromJsonElement<VoiceUser>(body)
                val indexItem =
                    voiceUsers.find { it.userId == voiceuser.userId && it.itemType == 0 }
                val indexScreenItem =
                    voiceUsers.find { it.userId == voiceuser.userId && it.itemType == 1 }
                //同步计时用户
                if (indexItem != null) {
                    // If the team manager tracks this user as voiceUser or currentVoice, the
                    // reference is pointed at the list's own entry. The status changes written
                    // below are then seen through both references.
                    val timeCountUser = parentManager.teamManager.voiceUser
                    if (timeCountUser != null && indexItem.userId == timeCountUser.userId) {
                        parentManager.teamManager.voiceUser = indexItem
                    } else {
                        val systemFpsUser = parentManager.teamManager.currentVoice
                        if (systemFpsUser != null && indexItem.userId == systemFpsUser.userId) {
                            parentManager.teamManager.currentVoice = indexItem
                        }
                    }
                }
                // Type 1 adds the user unless a seat entry already exists, and type 2 removes an
                // existing one. Both return early, so status fields are synced only for other
                // types.
                when (voiceuser.type) {
                    1 -> {
                        //加入麦位
                        if (indexItem != null) return
                        parentManager.roomListener?.addVoiceUser(null, voiceuser)
                        return
                    }

                    2 -> {
                        //离开麦位
                        indexItem ?: return
                        parentManager.roomListener?.onVoiceUserRemoved(indexItem)
                        return
                    }
                }
                // If the user has no seat entry, these writes do nothing, but the screen-share and
                // ban checks below still run.
                indexItem?.soundStatus =
                    voiceuser.soundStatus
                indexItem?.muteStatus =
                    voiceuser.muteStatus
                //是否开启共享屏幕
                if (indexScreenItem != null) {//关闭
                    // Four cases apply. An existing screen entry with status 0 is removed and the
                    // PiP activity is finished. No screen entry with status 1 adds the decoded
                    // object as a screen entry. Every other combination changes nothing.
                    if (voiceuser.shareScreenStatus == 0) {
                        //移除并关闭当前页面
                        indexScreenItem.shareScreenStatus = 0
                        parentManager.roomListener?.onVoiceUserRemoved(indexScreenItem)
                        ActivityUtils.finishActivity(PiPMovieActivity::class.java)
                    }
                } else {//开启
                    if (voiceuser.shareScreenStatus == 1) {
                        voiceuser.itemType = 1
                        parentManager.roomListener?.addVoiceUser(0, voiceuser)
                    }
                }
                //同步系统封麦状态
                if (indexItem?.banMaiStatus != voiceuser.banMaiStatus) {
                    // When indexItem is null, its banMaiStatus reads as null, which differs from
                    // any value. So, for example, an unlisted user with banMaiStatus 0 still
                    // triggers this update. The update runs on IO and then cancels its scope.
                    scopeNet(Dispatchers.IO) {
                        CommunityManager.getInstance().updateBanMaiStatus(parentManager.channelName, voiceuser.banMaiStatus)
                        cancel()
                    }
                    indexItem?.banMaiStatus = voiceuser.banMaiStatus
                    // Only the local user's own entry changes the mic menu. menuTagId 1 is
                    // voiceMenu, added in onStart.
                    if (indexItem != null && indexItem.userId == UserManager.getInstance().userId) {
                        //如果是自己则判断是否禁麦
                        val menu = bottomMenus.firstOrNull {
                            it.menuTagId == 1
                        }
                        // A system ban of 1 disables the mic button, deactivates the engine and
                        // swaps in the system-mute icon. Otherwise the button is enabled only when
                        // muteStatus is 0.
                        if (indexItem.banMaiStatus == 1) {
                            sendEvent(1, "SystemMute")
                            //禁麦
                            menu?.enable = false
                            parentManager.setEngineActive(false)
                            menu?.disableIcon = R.mipmap.ic_voice_room_system_mute
                        } else {
                            sendEvent(0, "SystemMute")
                            menu?.enable = indexItem.muteStatus == 0
                            menu?.disableIcon = R.mipmap.ic_room_chat_voice_disable
                        }
                    }
                }
                //禁麦状态
                if (voiceuser.muteStatus == 1) {
                    // A muted user is shown as not speaking, whatever updateSpeaking last set.
                    indexItem?.isSpeaking = false
                }
                indexItem?.let {
                    // Posts the updated seat entry under the "FPS" tag, and only when the user has
                    // an entry.
                    sendEvent(it, "FPS")
                }
                //用户禁麦状态
                indexItem?.banMaiStatus = voiceuser.banMaiStatus
                // 最终通知状态变更
                parentManager.roomListener?.onVoiceUserChanged(voiceuser)
            }

            "VoiceChannelApplySeat" -> {
                //申请者状态变更
                val body = content ?: return
                (AppConfig.json.decodeFromJsonElement<ApplyVoiceSeat>(body))
                    .run {
                        // The decoded applicant payload is passed straight to roomListener.
                        parentManager.roomListener?.onApplySeat(this)
                    }
            }
        }
    }

    /** 发送群自定义消息，成功后按收到的消息处理 */
    fun sendCustomMessage(content: String?, groupId: String?, needNotify: Boolean) {
        // With a null receiver and a groupId, the message is sent to the group. A null content
        // creates the custom message from null data.
        val messageManager = V2TIMManager.getMessageManager()
        val message = messageManager.createCustomMessage(content?.toByteArray())
        V2TIMManager.getMessageManager().sendMessage(
            message, null, groupId, 2, true, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage) {
                    // On success the sent message is posted as an event and run through
                    // handleCustomMessage. The sender therefore applies the same state change it
                    // broadcast, provided groupId is the current channel.
                    sendEvent(t)
                    handleCustomMessage(t)
                }

                override fun onError(code: Int, desc: String) {
                }

                override fun onProgress(progress: Int) {
                }
            })
    }

    /** 音量大于5视为正在说话 */
    fun updateSpeaking(userId: Int, volume: Float) {
        val findItem = voiceUsers.find {
            it.userId == userId && it.itemType == 0
        }
        // Only seat entries (itemType 0) are updated. A volume of exactly 5.0 counts as silent,
        // while 5.1 counts as speaking.
        findItem?.isSpeaking = volume > 5.0f
    }

    override fun onConnectionLost() {
    }

    /**
     * The menu is built in tag order 0 to 4, and voiceMenu holds tag 1. Calling onStart again
     * without onStop would add duplicate menu items and listeners.
     */
    override fun onStart() {
        super.onStart()
        TUIChatService.getInstance().addC2CChatEventListener(c2cChatListener)
        TUIChatService.getInstance().addGroupChatEventListener(groupChatListener)
        parentManager.rtcSession.setChannelListener(this)
        bottomMenus.add(ChannelVoiceBottomMenu(0,
            R.mipmap.ic_voice_channel_message,
        ))
        bottomMenus.add(
            voiceMenu
        )
        bottomMenus.add(
            ChannelVoiceBottomMenu(2,
                R.mipmap.ic_room_chat_sound, R.mipmap.ic_room_chat_sound_disable
            )
        )
        bottomMenus.add(
            ChannelVoiceBottomMenu(
                3,
                R.mipmap.ic_room_chat_setting,
                R.mipmap.ic_room_chat_setting_checked
            )
        )
        bottomMenus.add(ChannelVoiceBottomMenu(
            4,
            R.mipmap.ic_room_chat_exit,
        ))
        // The mic button starts disabled when ChannelJoiner reports the mic as banned.
        voiceMenu.enable = !ChannelJoiner.sharedInstance.isMicBanned()
        //IM消息监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
        //IM群事件监听
        V2TIMManager.getInstance().addGroupListener(groupListener)
    }

    /**
     * Clears all lists and stops the countdown before unregistering, so later callbacks have no
     * stale seats to update.
     */
    override fun onStop() {
        super.onStop()
        voiceUsers.clear()
        bottomMenus.clear()
        messages.clear()
        callbackData?.cancel()
        parentManager.rtcSession.removeChannelListener(this)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        TUIChatService.getInstance().removeC2CChatEventListener(c2cChatListener)
        TUIChatService.getInstance().removeGroupChatEventListener(groupChatListener)
    }

    override fun onChannelJoined(channel: String) {
    }

    /**
     * Adds to the same list that refreshBottomMenu passes to roomListener.
     */
    fun addMessage(tuiMessageBean: TUIMessageBean) {
        messages.add(tuiMessageBean)
    }

    /** 刷新底部菜单和消息列表到UI层 */
    fun refreshBottomMenu() {
        // Passes the live lists rather than copies, so later changes to them are visible to the
        // listener.
        parentManager.roomListener?.onBottomMenuChanged(voiceUsers, bottomMenus)
        //语音礼物特效消息
        parentManager.roomListener?.onMessagesReceived(messages)
    }

    fun exitChannel(): NetCoroutineScope {
        return scopeNet {
        }
    }

    /**
     * Leaves with the default exitType of 0; the kick handler passes the server's value instead.
     */
    fun quitChannel(channelId: String?) {
        leaveChannel(channelId)
    }

    /**
     * Matches any itemType, so for a sharing user this can return the screen-share copy, which
     * sorts first.
     */
    fun findVoiceUser(userId: Int): VoiceUser? {
        return voiceUsers.find {
            userId == it.userId
        }
    }

    /**
     * Returns -1 when the user has no entry; the same itemType rule as findVoiceUser applies.
     */
    fun indexOfVoiceUser(userId: Int): Int {
        return voiceUsers.indexOfFirst {
            userId == it.userId
        }
    }

    /**
     * Gives -1 when the local user is not in the list.
     */
    fun selfIndex(): Int {
        return indexOfVoiceUser(UserManager.getInstance().userId)
    }

    /** 获取麦位列表，屏幕分享中的用户额外添加一个分享项 */
    fun loadVoiceUsers(channelId: String?) {
        // The list is cleared and rebuilt only once the request succeeds. A failed request never
        // calls this block, so the old contents stay.
        getVoiceUserList(channelId) { list ->
            voiceUsers.clear()
            for (user in list) {
                voiceUsers.add(user)
                // A sharing user gets a second entry: a copy with itemType 1.
                if (user.shareScreenStatus == 1) {
                    val screenUser = user.copy()
                    screenUser.itemType = 1
                    voiceUsers.add(screenUser)
                }
            }
            // 屏幕分享项排在前面
            voiceUsers.sortBy { it.itemType == 0 }
            // The sort key is false for itemType 1, so screen entries move to the front and the
            // stable sort keeps the rest in order. For example, [A sharing, B] becomes [A copy, A,
            // B].
            parentManager.roomListener?.onBottomMenuChanged(voiceUsers, bottomMenus)
        }
    }

    /**
     * Returns the same mutable list instance that this class clears and rebuilds, not a snapshot.
     */
    fun currentVoiceUsers(): List<VoiceUser> {
        return voiceUsers
    }

    private fun getVoiceUserList(
        channelId: String?,
        onUsersLoaded: (List<VoiceUser>) -> Unit,
    ): NetCoroutineScope {
        // Awaits the voiceUserList POST for the given channel, hands the result to onUsersLoaded,
        // then cancels the scope.
        return scopeNet {
            val list = Post<MutableList<VoiceUser>>(ApiUrls.voiceUserList) {
                param("channel_id", channelId)
            }.await()
            onUsersLoaded(list)
            cancel()
        }
    }

    /**
     * Posts the leave request, then broadcasts the returned member count for the current channel.
     * If the request fails, the catch block only cancels the scope and no count is sent.
     */
    private fun leaveChannel(channelId: String?, exitType: Int = 0): AndroidScope {
        return scopeNet {
            val roomCount = Post<RoomCount>(ApiUrls.leaveChannel) {
                param("channel_id", channelId)
                param("exit_type", exitType)
            }.await()
            ChannelJoiner.sharedInstance.sendChannelMemberCount(parentManager.channelName, roomCount)
            cancel()
        }.catch {
            cancel()
        }
    }
}
