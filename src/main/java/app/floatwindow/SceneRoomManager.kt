/*
 * Coordinates a voice room that runs inside a service and shows floating windows, by handing each
 * call to one of five helper objects that are all built with this manager as their owner. The
 * lifecycle sets up shared state: onStart registers the tick listener, starts the helpers and
 * creates the callback list, and onStop undoes most of that. Each tick fetches a token from the
 * server for the joined channel and passes it to the RTC session. An enabled flag is copied into
 * LiveData for observers. Leaving the room dismisses the window, may end the team on the server,
 * resets the join state and stops the service.
 */
package app.floatwindow

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.data.db.entity.TeamExpiredStatus
import com.game.play.mate.model.AgoraToken
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.SceneRoomService
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import app.userdata.UserManager
import app.bus.ChannelBus
import kotlinx.coroutines.cancel
import rtc.VoiceEngine
import app.ApiPaths
import app.common.AppConfig
import com.lzf.easyfloat.EasyFloat as FloatWindowManager

class  SceneRoomManager(private val service: SceneRoomService?): RoomComponent(),VoiceEngineController.TickListener
{

    // The service is nullable, so every helper gets a null context when the manager is built
    // without one.
    val voiceManager = SceneMicManager(this,service?.context)
    val rtcSession = VoiceEngineController(this)
    val engineManager = RoomVoiceController(this)
    val gameManager = FloatVoiceWindow(service?.context,this)
    val teamManager = MiniVideoWindow(service?.context,this)
    var roomListener : VoiceRoomListener ?=null
    fun setVoiceChannel(channel: String?){

        voiceManager.loadVoiceUsers(channel)
    }
    fun setEngineActive(active: Boolean){
        if (active){
            engineManager.startMicStream()
        }else{
            engineManager.stopMicStream()
        }
    }

    // Passing true starts the pull stream and passing false stops it.
    fun setEngineMuted(mute: Boolean){
        if (mute){
            engineManager.startPullStream()
        }else{
            engineManager.stopPullStream()
        }
    }

    fun onImMessage(msg: V2TIMMessage){
        roomListener?.onMessageReceived(msg)
    }


    // LiveData.setValue must run on the main thread, so this and the other flag setters need to be
    // called from there.
    fun enableMic(){
        enabled = true

        enabledLiveData.value = true
    }
    // Before onStart the callback list is null, so only roomListener gets the flag.
    fun setAllMuted(mute: Boolean){
        roomListener?.setMuted(mute)
        callbacks?.forEach {
            it.setMuted(mute)
        }
    }
    fun leaveRoom(){
        voiceManager.refreshBottomMenu()
        engineManager.applyModes()
    }

    fun runOnRtcThread(runnable: Runnable) {
        rtcSession.requestToken(runnable)
    }



    // The listener is cleared only if it is the same instance as the one stored, so removing a
    // stale listener keeps a newer one.
    fun removeRoomListener(listener: VoiceRoomListener?){
        if (roomListener == listener){
            roomListener = null
        }
    }

    // created in onStart, cleared in onStop
    var callbacks: MutableList<StreamListener>? = null
        private set
    fun removeCallback(callback : StreamListener?){
        callbacks?.remove(callback)
    }
    // Null callbacks are ignored, and callbacks added before onStart are lost because the list
    // does not exist yet.
    fun addCallback(callback: StreamListener?){
        if (callback != null) {
            callbacks?.add(callback)
        }
    }
    val rtcEngine: VoiceEngine
        get() = engineManager.rtcEngine

    fun startGame(
        roomName: String? = null,
        channel: String? = null,
        role: Int? = null,
        loopback: Boolean? = null,
        speaker: Int? = null,
        targetActivityClass: Class<out Activity>?
    ) {
        gameManager.showWithMuteState(roomName,channel,role,loopback,speaker,targetActivityClass)
    }

    fun startRoom(
        magical: String? = null,
        gameSetting: String? = null,
        startCountDown: Int? = null,
        endCountDown: Int? = null,
        targetActivityClass: Class<out Activity>?
    ) {
        gameManager.showChatWindow(magical,gameSetting,startCountDown,endCountDown,targetActivityClass)
    }

    fun startTeam(
        magical: VoiceUser? = null,
        ownerId: VoiceUser? = null,
        gameId: String?=null,
        gameSetting: Int?=null,
        targetActivityClass: Class<out Activity>?,
        startCountDown: Int,
        endCountDown: Int
    ) {
        teamManager.show(magical, ownerId, gameId, gameSetting, targetActivityClass)
    }
    // The team-ended message goes to channelName, which is the service's topicId. It is sent only
    // when the server returns true, with imChannel set to false.
    private fun stopGame(channelId : String) = scopeNet {
        val flag = Post<Boolean>("api/deltagame/team_end") {
            param("channel_id", channelId)
        }.await()
        if (flag){
            ChannelBus.post("refreshTeam")
            val msg = MessageGenericModel(
                "TeamExpiredStatus",
                TeamExpiredStatus(0, 0)
            )
            val model = MessageGenericModel.serializer(TeamExpiredStatus.serializer())
            val payload = AppConfig.createJson().encodeToString(model, msg)
            joinVoiceChannel(payload, channelName,false)
        }
    }
    fun joinVoiceChannel(message: String?, channel: String?,imChannel: Boolean) {
        voiceManager.sendCustomMessage(message, channel, imChannel)
    }

    // If no channel is joined, this reads as the string "null".
    val currentUid: String
        get() =ChannelJoiner.sharedInstance.joinedChannelId.toString()
    val userId: Int?
        get() = service?.roomId
    val channelName: String?
        get() = service?.topicId
    fun setUid(long: Long){

        voiceManager.startCountdown(long)
    }

    // Reading the flag also publishes it again, so observers are notified on each call.
    fun isEnabled(): Boolean {
        enabledLiveData.value = enabled
        return enabled
    }
    fun joinChannel(channel : String?){
        channel?.let { voiceManager.quitChannel(it) }
    }

    val enabledLiveData = MutableLiveData<Boolean>()



    // onComplete runs only after await returns a token. The scope is cancelled only after the
    // callback has finished.
    fun requestAgoraToken(
        channel: String?,
        onComplete: (token: AgoraToken)-> Unit
    ) = scopeNet {
        val token = Post<AgoraToken>(ApiPaths.agoraTokenPath) {
            param("channel_id", channel)
        }.await()
        onComplete(token)
        // the scope is only needed for this single request
        cancel()
    }

    // For example, true becomes false and observers then see false.
    fun toggleEnabled(){
        enabled = !enabled
        enabledLiveData.value = enabled
    }

    // Starts as true, but enabledLiveData has no value until one of the setters or isEnabled runs.
    private var enabled = true
    // Each tick renews the token for whichever channel is joined at that moment, not the one
    // joined at onStart.
    override fun onTick() {
        val channel = ChannelJoiner.sharedInstance.joinedChannelId.toString()
        requestAgoraToken(channel) {
            rtcSession.renewToken(it.token)
        }
    }

    // The callback list is created last, so it exists from the end of onStart onward.
    override fun onStart() {
        super.onStart()
        rtcSession.addTickListener(this)
        voiceManager.onStart()
        gameManager.onStart()
        teamManager.onStart()
        callbacks = ArrayList()
    }

    // The list is cleared but not set to null, so addCallback still stores callbacks after onStop.
    override fun onStop() {
        super.onStop()
        gameManager.onStop()
        voiceManager.onStop()
        teamManager.onStop()
        callbacks?.clear()
        rtcSession.removeTickListener(this)
    }

    fun reconnectEngine(){
        rtcSession.stopAudio()

    }

    // The window tagged "minVoice" is dismissed before any network call.
    fun exitRoom() = scopeNet {
        FloatWindowManager.dismiss("minVoice")
        val channelId = ChannelJoiner.sharedInstance.joinedChannelId
        if (channelId != null){
            // Converting to Int and back passes stopGame a numeric string such as "42".
            val gameId = channelId.toInt()
            val role = ChannelJoiner.sharedInstance.roleId
            val user = UserManager.getInstance().userId
            // the game is ended only when the joined role is the current user
            if (role != null && role == user){
                stopGame(gameId.toString())
            }
        }
        // The join state is reset whether or not stopGame was called.
        ChannelJoiner.sharedInstance.resetJoinState()
        service?.stopSelf()
        rtcSession.startAudio()
    }

    fun onMessage(tuiMessageBean: TUIMessageBean){
        voiceManager.addMessage(tuiMessageBean)
    }

}
