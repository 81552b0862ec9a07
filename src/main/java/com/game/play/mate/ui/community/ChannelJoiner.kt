/*
 * Coordinates entering a community's topic channels from one shared object: it asks the server
 * whether a room is full or needs a password, shows the join, password and switch-room popups, and
 * then routes to the voice channel screen or the reception hall. joinVoiceChannel is the entry
 * point. For a voice channel not yet joined, it opens a join dialog whose onConfirm runs
 * enterRoom, then the password check if one is needed, then joinChannel. joinChannel stores the
 * mic and speaker choices, navigates, broadcasts a member update over the IM group and posts the
 * mic and sound settings. enterRoom and the popups read the channel field, so it must be set
 * before any of them run.
 */
package com.game.play.mate.ui.community

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.model.CheckPasswordState
import com.game.play.mate.model.EnterVoiceCheck
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.RoomCount
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.UpdateChannelCountMessage
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import com.therouter.TheRouter
import app.userdata.CommunityManager
import app.userdata.UserManager
import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.nullable
import app.UltragroupPaths
import razerdp.basepopup.BasePopupWindow
import app.common.AppConfig as JsonFactory
import com.lzf.easyfloat.EasyFloat as FloatWindowManager
import community.pop.ExitApplyOrderPopup
import community.pop.JoinVoiceChannelDialog
import community.pop.VoicePasswordDialog

class ChannelJoiner :  JoinVoiceChannelDialog.VoiceJoinListener {
    /**
     * The channel currently being entered; enterRoom, joinChannel and the IM messages all read it
     * instead of taking a parameter.
     */
    private var channel: TopicChannelModel? = null
    private var passwordPopup: VoicePasswordDialog? = null
    private var enterVoicePopup: JoinVoiceChannelDialog? = null
    /**
     * Read together with joinedChannelId by joinVoiceChannel to decide whether to ask before
     * switching rooms; the switch confirmation and resetJoinState set it back to false.
     */
    var inRoom = false
    private var joinPopup: ExitApplyOrderPopup? = null

    var joinedChannelId: Int? = null
    var roleId: Int? = null
    var topicId: String? = null
    /**
     * Copied from the target channel's is_open_pass on navigation, with 0 when the channel or flag
     * is absent.
     */
    var openPass = 0



    companion object {
        /**
         * Created eagerly; getInstance and sharedInstance return this same object, so every field
         * here is shared by all callers.
         */
        private val instance: ChannelJoiner = ChannelJoiner()

        fun getInstance(): ChannelJoiner {
            return instance
        }

        val sharedInstance: ChannelJoiner get() = instance
    }

    /**
     * Mic choice from the last joinChannel call; soundEnabled below holds the matching speaker
     * choice.
     */
    var muted = false

    /** Whether the system has muted the microphones of the joined channel's community. */
    fun isMicBanned(): Boolean =
        CommunityManager.getInstance().getCommunityInfo(channel?.group_id)?.muteSystem == 1

    var soundEnabled = true

    /**
     * Value given to joinVoiceChannel; it, not the dialog's mute choice, is what the voice channel
     * and hall screens receive.
     */
    private var muteOnJoin = false

    /** Java-style reads of the join state, as the voice channel screen calls them. */
    fun isMuted(): Boolean = muted

    fun isSoundEnabled(): Boolean = soundEnabled

    fun getChannelId(): Int? = joinedChannelId

    fun setChannelId(channelId: Int) {
        joinedChannelId = channelId
    }

    /** 1 when the entered channel has a password (recruiting is then refused in its room). */
    fun getRoomMode(): Int = openPass

    /**
     * Builds a new join dialog on the top activity with this object as listener, so the user's
     * choice comes back through onConfirm. The dismiss listener destroys the dialog and clears the
     * field, so each call starts from a fresh dialog.
     */
    private fun showChannelPopup(newChannel: TopicChannelModel?) {
        val context: Activity = ActivityUtils.getTopActivity()

        enterVoicePopup = JoinVoiceChannelDialog(context, this)
        enterVoicePopup?.bindChannel(newChannel)
        enterVoicePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                enterVoicePopup?.onDestroy()
                enterVoicePopup = null
            }

        })
        enterVoicePopup?.showPopupWindow()
    }



    /**
     * Checks each entered password with the server. A checkResult of 0 keeps the dialog open with
     * a wrong-password toast. Otherwise enterRoom runs again, so a room that filled up meanwhile
     * still shows the full toast, and only a room with space dismisses the dialog and joins with
     * the mute and sound values passed in.
     */
    private fun showPasswordPopup(mute: Boolean, sound: Boolean) {
        val context: Application = Utils.getApp()

        val listener = object : VoicePasswordDialog.PasswordListener {
            override fun onPasswordEntered(password: String) {
                // 处理密码输入后的逻辑
                channel?.let {
                    checkRoomPassword(it.id.toString(),password){ checkPasswordState->

                        if (checkPasswordState.checkResult == 0) {
                            Toaster.show("密码错误")
                        } else {
                            enterRoom() { entryResult ->
                                if (entryResult.isFull == 1) {
                                    Toaster.show("当前频道人数已满")
                                } else {
                                    passwordPopup?.dismiss()
                                    joinChannel(mute, sound)
                                }
                            }
                        }
                    }
                }
                // 如果密码正确，调用 joinChannel 方法

            }
        }
        passwordPopup = VoicePasswordDialog(context, listener)
        passwordPopup?.showPopupWindow()
        passwordPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                passwordPopup?.onDestroy()
                passwordPopup = null
            }

        })

    }

    private fun navigateToVoiceChannel(newChannel: TopicChannelModel?, mute: Boolean) {
        NameCardManager.getInstance().putGroupId(channel?.group_id?.toString())
        
        val voiceMap = SPUtils.getInstance()
        // Written with the true commit flag, so the mic type (0 when absent) is stored
        // synchronously before the voice screen opens.
        voiceMap.put("micType", channel?.micType ?: 0,true)
        openPass = newChannel?.is_open_pass ?: 0
        topicId = newChannel?.topicId
        // chatId carries the topic id and originChannelId the numeric id, with 0 standing in for a
        // missing id or group.
        TheRouter.build("community/VoiceChannel")
            .withString("chatName", newChannel?.name)
            .withString("chatId", newChannel?.topicId)
            .withInt("openPass", newChannel?.is_open_pass ?: 0)
            .withInt("originChannelId", newChannel?.id ?: 0)
            .withInt("groupId", channel?.group_id ?: 0)
            .withBoolean("isMute", mute)
            .navigation()
    }

    /**
     * Clears the joined-room fields so the next joinVoiceChannel treats no room as joined;
     * channel, muted and soundEnabled keep their values.
     */
    fun resetJoinState() {
        joinedChannelId = null
        roleId = null
        topicId = null
        inRoom = false
        openPass = 0
    }

    /**
     * Wraps the count in a message tagged ChannelMemberCountUpdate and encodes it with a nullable
     * element serializer matching the RoomCount? type argument. It then sends the result as a
     * custom IM message to the given group id.
     */
    fun sendChannelMemberCount(channel: String?, roomCount: RoomCount?) {
        val message=MessageGenericModel<RoomCount?>("ChannelMemberCountUpdate", roomCount)
        val json=JsonFactory.createJson()
        val encode=json.encodeToString(MessageGenericModel.serializer(RoomCount.serializer().nullable), message)
        sendGroupMessage(encode, channel)
    }

    /**
     * Uses the same encoding with the VoiceChannelMemberUpdate tag; the target is the topic built
     * from the current channel's group_id, or null when the channel has no group.
     */
    private fun sendVoiceChannelMemberUpdate(message: UpdateChannelCountMessage) {
        val message=MessageGenericModel<UpdateChannelCountMessage?>("VoiceChannelMemberUpdate", message)
        val json=JsonFactory.createJson()
        val encode=json.encodeToString(MessageGenericModel.serializer(UpdateChannelCountMessage.serializer().nullable), message)
        sendGroupMessage(encode, channel?.group_id?.let { JsonFactory.buildTgsTopic(it) })
    }


    /**
     * Sends the UTF-8 bytes as a custom message; the null receiver together with the group id
     * makes it a group message, and the outcome arrives in SendMessageCallback.
     */
    private fun sendGroupMessage(message: String?, groupId: String?) {
        val manager: V2TIMMessageManager = V2TIMManager.getMessageManager()
        val createCustomMessage: V2TIMMessage = manager.createCustomMessage(message?.toByteArray(Charsets.UTF_8))

        V2TIMManager.getMessageManager().sendMessage(
            createCustomMessage,
            null,
            groupId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            true,
            null,
            SendMessageCallback()
        )
    }

    /**
     * Steps run in order: record the settings, join the IM group for type 2, navigate, broadcast
     * the member update with the user id and channel id (0 if none), then send the mic and sound
     * requests.
     */
    private fun joinChannel(mute: Boolean, sound: Boolean) {
        muted = mute
        soundEnabled = sound
        // Only type 2 channels also join the IM group named by topicId, with an empty join message
        // and no callback.
        if(channel?.channel_type==2){
            V2TIMManager.getInstance().joinGroup(channel?.topicId,"",null)
        }
        navigateToVoiceChannel(channel, muteOnJoin)

        sendVoiceChannelMemberUpdate(
            UpdateChannelCountMessage(
                    UserManager.getInstance().getUserId(),
                    channel?.id ?: 0, 1
                )
        )

        // Each boolean becomes an opt_type flag: muted true sends 1 and false sends 0, and
        // soundEnabled maps the same way.
        muteVoice(channel?.id, if (muted) 1 else 0)
        switchSound(channel?.id, if (soundEnabled) 1 else 0)
    }

    /**
     * Called by the join dialog and by updateChannel. A full room stops with a toast even when a
     * password is also set, a room needing a password goes through showPasswordPopup, and any
     * other result joins straight away.
     */
    override fun onConfirm(mute: Boolean, sound: Boolean) {
        enterRoom() { entryResult ->
            if (entryResult.isFull == 1) {
                Toaster.show("当前频道人数已满")
            } else if (entryResult.isNeedPass == 1) {
                showPasswordPopup(mute, sound)
            } else {
                joinChannel(mute, sound)
            }
        }

    }
    /**
     * Joins without showing the join dialog, using the saved mute and sound preferences (false
     * when unset). A community role id of 5 returns before any server call.
     */
    fun updateChannel(newChannel: TopicChannelModel?) {
        channel = newChannel
        val roleData =
            CommunityManager.getInstance().getCommunityInfo(newChannel?.group_id)
        if (roleData?.roleId == 5){
            return
        }

        onConfirm(
            SPUtils.getInstance().getBoolean("mute",false),
            SPUtils.getInstance().getBoolean("sound",false)
        )

    }

    /**
     * show join channel popup
     * */
    fun joinVoiceChannel(channel: TopicChannelModel?, context: Context, muteOnJoin: Boolean) {
        // Both fields are stored first because the switch popup and enterRoom read them later, not
        // from the parameters.
        this.muteOnJoin = muteOnJoin
        this.channel = channel
        // Moving to a different channel while in a room asks for confirmation first; in every
        // other case the same routing runs directly.
        if (joinedChannelId != channel?.id && inRoom) {
            // Created once and then reused; its listener reads channel and muteOnJoin from this
            // object at click time, so a reused popup acts on the latest channel passed here.
            if (joinPopup == null) {
                joinPopup = ExitApplyOrderPopup(
                    context,
                    object : ExitApplyOrderPopup.ExitListener {
                        override fun onConfirm() {
                            val channel = this@ChannelJoiner.channel
                            val muteOnJoin = this@ChannelJoiner.muteOnJoin
                            // Confirming closes the floating window named minVoice and marks the
                            // user as out of the room before routing to the new channel.
                            FloatWindowManager.dismiss("minVoice")
                            inRoom = false
                            // Type 3 channels open the reception hall only after enterRoom
                            // answers, and the room's user count is broadcast to the channel's
                            // topic first; chatType is always 2 here.
                            if (channel?.channel_type == 3) {
                                enterRoom() { entryResult ->
                                    sendChannelMemberCount(
                                        channel.topicId,
                                        RoomCount(entryResult.roomUserCount)
                                    )
                                    TheRouter.build("reception/hall")
                                        .withString("chatId", channel.topicId)
                                        .withString("chatName", channel.name)
                                        .withInt("channelId", channel.id).withInt("groupId", channel.group_id ?: 0)
                                        .withBoolean("group_role_mute_value", muteOnJoin)
                                        .withInt("chatType", 2)
                                        .navigation()
                                }

                            } else {
                           
                                if (joinedChannelId == channel?.id) {
                                    navigateToVoiceChannel(channel, muteOnJoin)
                                } else {
                                    showChannelPopup(channel)
                                }
                            }
                            // Runs right after routing starts, with joinedChannelId, which this
                            // listener never changes, so it names the room being left.
                            leaveOrderSeat(joinedChannelId)
                        }
                    }
                )
            }
            joinPopup?.showPopupWindow()
        } else {
            // Same routing as the confirmed switch, without closing the floating window or leaving
            // the mic line.
            if (channel?.channel_type == 3) {
                enterRoom() { entryResult ->
                    sendChannelMemberCount(
                        channel.topicId,
                        RoomCount(entryResult.roomUserCount)
                    )
                    TheRouter.build("reception/hall")
                        .withString("chatId", channel.topicId)
                        .withString("chatName", channel.name)
                        .withInt("channelId", channel.id).withInt("groupId", channel.group_id ?: 0)
                        .withBoolean("group_role_mute_value", muteOnJoin)
                        .withInt("chatType", 2)
                        .navigation()
                }

            } else {
                // A channel already joined reopens its voice screen directly; any other channel
                // goes through the join dialog.
                if (joinedChannelId == channel?.id) {
                    navigateToVoiceChannel(channel, muteOnJoin)
                } else {
                    showChannelPopup(channel)
                }

            }
        }
    }

    /**
     * onSuccess posts the sent message as a Channel event so in-app subscribers see it; errors and
     * progress are ignored.
     */
    private class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
        override fun onError(code: Int, desc: String) {
        }

        override fun onSuccess(t: V2TIMMessage) {
            sendEvent(t)
            // Message sent successfully
        }

        override fun onProgress(progress: Int) {
        }
    }

    /**
     * Posts the channel id and password and hands the parsed state to onResult. If the request or
     * parsing throws, await ends the block and onResult is never called.
     */
    private fun checkRoomPassword(roomId: String, password: String, onResult: (CheckPasswordState) -> Unit) =
        scopeNet {
            Post<CheckPasswordState>(UltragroupPaths.getChannelPasswordCheckPath()) {
                param("channel_id", roomId)
                param("password", password)
            }.await().let {
                onResult.invoke(it)
            }
            // Cancels this one-shot scope once the result has been handled.
            cancel()
        }

    /**
     * Asks the server whether the current channel can be entered, reading the channel field. The
     * callback receives isFull, isNeedPass and roomUserCount.
     */
    private fun enterRoom( onResult: (EnterVoiceCheck) -> Unit) =
        scopeNet {
            Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) {
                param("channel_id", channel?.id)
            }.await().let {
                onResult.invoke(it)
            }
            cancel()
        }

    /**
     * Posts the mic opt_type for the channel; the Boolean reply is awaited and then discarded.
     */
    fun muteVoice(channelId: Int?, muteType: Int) =
        scopeNet {
            Post<Boolean>(UltragroupPaths.getMicroOptPath()) {
                param("channel_id", channelId)
                param("opt_type", muteType)
            }.await()
            cancel()
        }

    /**
     * Speaker counterpart of muteVoice, posted to the sound path with the same opt_type scheme.
     */
    fun switchSound(channelId: Int?, soundType: Int) =
        scopeNet {
            Post<Boolean>(UltragroupPaths.getSoundOptPath()) {
                param("channel_id", channelId)
                param("opt_type", soundType)
            }.await()
            cancel()
        }

    /**
     * Asks the server to take the user off the mic line of the given channel; a null id is passed
     * through unchanged as the channel_id parameter.
     */
    fun leaveOrderSeat(channelId: Int?) =
        scopeNet {
            Post<Boolean>("api/ultragroup/mic_line_exit") {
                param("channel_id", channelId)
            }.await()
            cancel()
        }

}
