/*
 * Keeps a voice/chat room session alive in a bound Android service that owns one SceneRoomManager
 * and one SceneNotifier for its whole lifetime and hands them to clients through SceneBinder.
 * onCreate builds and starts the manager, then the notifier and the binder, so onBind can return
 * the binder; onStartCommand puts up the room notification. Most binder methods only forward to
 * voiceManager or its rtcSession through safe calls, so they silently do nothing while
 * voiceManager is null. enterVoiceRoom and enterChatRoom compare the requested channel with
 * ChannelJoiner's joined channel to choose between leaving and rejoining, reconnecting, or a plain
 * join. roomId and topicId are service state written by those two methods.
 */
package com.game.play.mate.ui.community

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import com.kongzue.dialogx.dialogs.BottomDialog
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment

import rtc.RenderMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import app.floatwindow.SceneRoomManager
import app.floatwindow.StreamListener
import app.floatwindow.VoiceRoomListener

import notifier.SceneNotifier
import constant.NotifyId

class SceneRoomService : Service() {
    private var binder: SceneBinder? = null
    private var voiceManager: SceneRoomManager? = null
    private var dialog: BottomDialog? = null
    /**
     * Captured while the service is constructed and refers to the service itself; onCreate passes
     * it to SceneNotifier.
     */
    val context: Context = this
    var roomId: Int? = null
    var topicId: String? = null
    private var notifier: SceneNotifier? = null
    /**
     * Main-thread scope with a SupervisorJob, so one failing child job does not cancel its
     * siblings; onDestroy cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    inner class SceneBinder : Binder() {
        var index = -1

        // The !! throws NullPointerException when voiceManager or its enabledLiveData is null,
        // unlike the other members, which quietly do nothing.
        val stateLiveData: MutableLiveData<Boolean>
            get() = voiceManager?.enabledLiveData!!

        fun addMessageListener(stream: StreamListener) {
            voiceManager?.addCallback(stream)
        }

        fun resetChannel() {
            voiceManager?.leaveRoom()
        }

        fun joinVoiceChannel(
            channelId: String?, token: String?, isPublish: Boolean
        ) {
            voiceManager?.joinVoiceChannel(channelId, token, isPublish)
        }

        fun setRemoteMute(enabled: Boolean, uid: Int) {
            voiceManager?.rtcSession?.setAudioProcessing(enabled, uid)
        }

        fun showUserCard(channelId: String?, mode: RenderMode?, surface: View?) {
            voiceManager?.rtcSession?.setRemoteVideoView(channelId, mode, surface)
        }

        fun destroyRoom() {
            voiceManager?.reconnectEngine()
        }

        fun showChatFragment(
            topicId: String?,
            chatName: String?,
            topicName: String?,
            activity: AppCompatActivity,
            isMute: Boolean
        ) {
            val frag = TUIGroupChatFragment().apply {
                val con = GroupChatInfo().apply {
                    this.id = topicId
                    this.groupName = topicName
                    this.chatName = chatName
                    setVoiceChannel(true)
                    setShowTitle(false)
                    setRoleMuted(isMute)
                }
                setChatInfo(con)
            }
            // The activity's layout must contain R.id.container, and any fragment already there is
            // replaced; commit runs later, and calling it after the activity has saved its state
            // throws IllegalStateException.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, frag)
                .commit()
        }

        fun updateSeatUser(
            current: VoiceUser? = null,
            next: VoiceUser? = null,
            channelId: String? = null,
            userId: Int? = null,
            toList: Class<out Activity>?,
            serverId: Int,
            serverType: Int
        ) {
            voiceManager?.startTeam(
                current, next, channelId, userId, toList, serverId, serverType
            )
        }

        fun addRoomListener(joinListener: VoiceRoomListener) {
            // Assigns rather than adds, so any listener set earlier is replaced and only the
            // latest one stays attached.
            voiceManager?.roomListener = joinListener
        }

        fun removeRoomListener(joinListener: VoiceRoomListener) {
            voiceManager?.removeRoomListener(joinListener)
        }

        /** Leaves the room running behind the floating window, which reopens [toList] when tapped. */
        fun openRoom(
            chatName: String?, chatId: String?, channelId: Int?, groupRoleMute: Boolean?,
            groupId: Int?, toList: Class<out Activity>?
        ) {
            voiceManager?.gameManager?.showWithMuteState(chatName, chatId, channelId, groupRoleMute, groupId, toList)
        }

        /**
         *  离开房间
         *  @param status 为 3 时重新加入当前已加入的频道
         */
        fun leaveRoom(status: Int = 2) {
            // With status 3 the manager first joins ChannelJoiner's joined channel and then exits;
            // with the default 2 it goes straight to closing the dialog and exiting.
            if (status == 3) {
                voiceManager?.joinChannel(ChannelJoiner.sharedInstance.joinedChannelId.toString())
            }
            // Closes the room's bottom dialog, if one is stored, before the manager exits the
            // room.
            getDialog()?.dismiss()
            voiceManager?.exitRoom()
        }

        /**
         * 设置频道
         */
        fun setChannelId(channelId: String?) {
            voiceManager?.setVoiceChannel(channelId)
        }

        /**
         *  是否就已经在房间中了
         */
        fun isInRoom(): Boolean {
            // A null manager gives null here, and comparing with true turns that into false.
            return voiceManager?.isEnabled() == true
        }

        fun getDialog() = dialog

        /** Leaves the voice channel running behind the floating window, which reopens [toList]. */
        fun showFloatWindow(
            chatName: String?, chatId: String?, channelId: Int?, groupId: Int?, toList: Class<out Activity>?
        ) {
            voiceManager?.gameManager?.showChatWindow(chatName, chatId, channelId, groupId, toList)
        }

        fun getRoomId(): Int? {
            return roomId
        }

        fun enterVoiceRoom(
            toList: Class<out Activity>,
            channelId: String,
            topicName: String?,
            userId: Int?,
            topicId: String?,
            runnable: Runnable
        ) {
            // The userId argument is stored as the service's roomId, which getRoomId returns.
            this@SceneRoomService.roomId = userId
            val joinedChannelId = ChannelJoiner.sharedInstance.joinedChannelId
            if (joinedChannelId != null) {
                // 已在同一频道时不做处理
                if (joinedChannelId.toInt().toString() != channelId) {
                    // Order: exit the current room (status 2), stop the manager, queue the
                    // caller's join runnable on the RTC thread, then start the manager again.
                    leaveRoom()
                    voiceManager?.onStop()
                    voiceManager?.runOnRtcThread(runnable)
                    voiceManager?.onStart()
                }
            } else {
                // Nothing is joined yet, so there is nothing to leave and the join runnable runs
                // directly.
                voiceManager?.runOnRtcThread(runnable)
            }
            // Reached in every branch, including the same-channel case where no join happens, so
            // the notification always shows the latest topic.
            notifier?.notifyRoom(topicName, channelId, topicId, toList)
            this@SceneRoomService.topicId = topicId
        }

        /**
         * 进入房间
         */
        fun enterChatRoom(
            toList: Class<out Activity>,
            channelId: String,
            chatName: String?,
            topicName: String?,
            userId: Int?,
            topicId: String?,
            activity: AppCompatActivity,
            isMute: Boolean = false,
            runnable: Runnable
        ) {
            // Logs the topicId from the previous entry, because it is only overwritten at the end
            // of this method.
            LogUtils.d("topicId", this@SceneRoomService.topicId)
            this@SceneRoomService.roomId = userId
            val joinedChannelId = ChannelJoiner.sharedInstance.joinedChannelId
            if (joinedChannelId != null) {
                // Same channel check as enterVoiceRoom, but after rejoining a different channel
                // the manager is also told the new channel id.
                if (joinedChannelId.toInt().toString() != channelId) {
                    leaveRoom()
                    voiceManager?.onStop()
                    voiceManager?.runOnRtcThread(runnable)
                    voiceManager?.onStart()
                    setChannelId(channelId)
                } else {
                    // Same channel: no leave or join runnable; the engine is reconnected, and then
                    // the manager's leaveRoom runs.
                    voiceManager?.reconnectEngine()
                    // The screen reopened (from the float window) is handed the seats and menus.
                    resetChannel()
                }
            } else {
                /**
                 *  不需要再离开房间
                 *  直接加入就可以了
                 */
                voiceManager?.runOnRtcThread(runnable)
                setChannelId(channelId)
            }
            // The chat fragment is shown in all three branches. Unlike enterVoiceRoom, the
            // notification is titled with chatName and gets no topicId.
            showChatFragment(topicId, chatName, topicName, activity, isMute)
            notifier?.notifyRoom(chatName, channelId, null, toList)
            this@SceneRoomService.topicId = topicId
        }

        fun replaceUserList(userList: MutableList<VoiceUser>) {
            // Clears and refills the manager's own list in place, so anyone holding the list from
            // getUserList sees the new users. Passing that same list in empties it first, which
            // leaves it empty.
            voiceManager?.voiceManager?.voiceUsers?.clear()
            voiceManager?.voiceManager?.voiceUsers?.addAll(userList)
        }

        fun getVoiceClient() = voiceManager?.rtcEngine

        fun sendMessage(fileMessage: TUIMessageBean) {
            voiceManager?.onMessage(fileMessage)
        }

        fun getUserList(): MutableList<VoiceUser>? {
            // Returns the manager's list object itself, so changes made by the caller change the
            // room's user list.
            return voiceManager?.voiceManager?.voiceUsers
        }

        fun startGame(
            voiceChannelId: String? = null,
            channelId: String? = null,
            optionId: Int? = null,
            ischatting: Boolean? = null,
            haveNO: Int? = null,
            toList: Class<out Activity>?
        ) {
            voiceManager?.startGame(
                voiceChannelId, channelId, optionId, ischatting, haveNO, toList
            )
        }

        fun clearUserList() {
            voiceManager?.voiceManager?.voiceUsers?.clear()
        }

        fun setSpeakerEnabled(open: Boolean) {
            voiceManager?.setEngineMuted(open)
        }

        fun enterRoom(
            voiceChannelId: String? = null,
            channelId: String? = null,
            optionId: Int? = null,
            ischatting: Int? = null,
            toList: Class<out Activity>?
        ) {
            voiceManager?.startRoom(
                voiceChannelId, channelId, optionId, ischatting, toList
            )
        }

        fun startStream(channelId: String, token: String, publish: Boolean) {
            voiceManager?.rtcSession?.joinChannel(channelId, token, publish)
        }

        /**
         * 设置当前用户回话id
         */
        fun setSessionId(uid: Long) {
            voiceManager?.setUid(uid)
        }

        fun stopStream(channelId: String, token: String, publish: Boolean) {
            voiceManager?.rtcSession?.joinChannelAndPublish(channelId, token, publish)
        }

        fun notifySeatChange(index: Int, volum: Int) {
            // Sends the seat index and volume to the RTC session unchanged.
            voiceManager?.rtcSession?.adjustUserVolume(index, volum)
        }

        fun removeMessageListener(stream: StreamListener) {
            voiceManager?.removeCallback(stream)
        }

        fun setSelfMuted(open: Boolean) {
            voiceManager?.setAllMuted(open)
        }

        fun setSeatMuted(index: Int, open: Boolean) {
            voiceManager?.rtcSession?.muteRemoteAudio(index, open)
        }

        fun setSeatLocked(index: Int, open: Boolean) {
            voiceManager?.rtcSession?.muteRemoteVideo(index, open)
        }

        fun setMicEnabled(open: Boolean) {
            voiceManager?.setEngineActive(open)
        }

        fun setSeatSpeaking(index: Int, open: Boolean) {
            voiceManager?.rtcSession?.muteRemoteStream(index, open)
        }

        fun setSeatEnabled(index: Int, enabled: Boolean) {
            voiceManager?.rtcSession?.muteUserAudio(index, enabled)
        }

        fun stopSession() {
            voiceManager?.toggleEnabled()
        }

        fun updateToken(tkn: String) {
            voiceManager?.rtcSession?.renewToken(tkn)
        }

        fun removeRemoteVideoView(cid: String?, view: View?) {
            voiceManager?.rtcSession?.removeRemoteVideoIfSame(cid, view)
        }

        fun leaveChannel() {
            voiceManager?.enableMic()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Set in onCreate, which runs before any bind, so a client gets the single SceneBinder
        // instance.
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // The manager is started as soon as it is built, so binder calls work without a separate
        // start step.
        voiceManager = SceneRoomManager(this)
        voiceManager?.onStart()
        notifier = SceneNotifier(context)
        binder = SceneBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the manager, releases the notifier, and cancels the scope so its pending jobs do
        // not outlive the service.
        voiceManager?.onStop()
        notifier?.release()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From Android 8.0 (API 26) the service has to go into the foreground with a notification;
        // on older versions the notification is only posted, and the service stays in the
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(
                NotifyId.SCENE_ROOM_NOTIFY_ID.id, notifier?.createNotification()
            )
        } else {
            notifier?.showNotification()
        }
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent. The intent is never read here, so that case needs no special handling.
        return START_STICKY
    }
}
