/*
 * Connects the Tencent chat UI kit to community features. It registers as an extension provider
 * and event listener, passes text messages to LinkMessageLayoutProxy for their bottom area, and
 * switches the chat input area between join, muted and normal states. A shared link arrives as a
 * Link/Url event and is resolved by a POST request. The result then either opens the target
 * channel or shows a join dialog, depending on a cached per-group flag. Custom group data pushed
 * through the IM group listener either updates the mute state of the open input view or is re-sent
 * as UpdateMic events. The input view, community info and current community id are stored when the
 * InputView extension is raised, and the listener and more-menu items read them later.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.chat.extension

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ApiPaths
import app.UltragroupPaths
import app.common.AppConfig
import app.common.CommunityCache
import app.community.MicApplyStatus
import app.dialog.JoinCommunityDialog
import app.userdata.CommunityManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.R
import com.game.play.mate.model.ApplySeatMessageModel
import com.game.play.mate.model.ChannelMuteModel
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.ManagerSeatInfo
import com.game.play.mate.model.MicLineMainUpdate
import com.game.play.mate.model.PauseResumeOrderSeat
import com.game.play.mate.model.ShareUrlParsing
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.ui.community.AbsGroupChatActivity
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.VideoRtcChannelActivity
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreItem
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import ef.b_2
import ef.d_2
import ef.f_2
import app.bus.ChannelBus
import com.drake.net.internal.NetDeferred
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNet
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Created once with a context. Everything it serves is registered from the init block, so building
 * an instance is enough to hook it into TUICore and the IM group listener.
 */
class HttpLinkService(appContext: Context) : ITUIService, ITUIExtension, ITUINotification {

    companion object {
        val tag: String = HttpLinkService::class.java.simpleName
    }

    private val context: Context

    /**
     * Last InputView passed to the InputView extension. The group listener and the more-menu items
     * act on whichever input view was raised most recently.
     */
    private var inputView: InputView? = null

    /**
     * Community of the open group chat. It is refreshed on each InputView raise and again on every
     * matching setBanUserGroup push, where its roleId picks which mute flag applies.
     */
    private var communityInfo: CommunityInfo? = null

    /**
     * First number extracted from the open group chat's id, or null after a non-group chat is
     * raised. setBanUserGroup pushes for any other community are ignored by comparing against this
     * value.
     */
    private var currentCommunityId: Int? = null

    private var popupWindow: JoinCommunityDialog? = null
    /**
     * Does the layout work for ChatMessageBottomExtensionClassicID; onRaiseExtension only checks
     * the view and message type before handing over.
     */
    private val extensionHandler: LinkMessageLayoutProxy

    /**
     * Used only around the group listener's dispatch, so two pushed payloads never update
     * communityInfo or the input container at the same time.
     */
    private val lock = Any()

    /**
     * Extensions are registered first, then the link handler is built, then the group listener is
     * added, and last the Link/Url and GroupInfo/Group events are subscribed, which onNotifyEvent
     * tells apart.
     */
    init {
        context = appContext
        registerExtensions()
        extensionHandler = LinkMessageLayoutProxy()
        registerGroupListener()
        TUICore.registerEvent("Link", "Url", this)
        TUICore.registerEvent("GroupInfo", "Group", this)

    }

    /**
     * http链接展示
     */
    fun getInviteInfo( url:String = ""): NetCoroutineScope = scopeNet {
        // Resolves the shared url on the server, then uses only the first parsed entry to decide
        // between jumping straight into the channel and showing JoinCommunityDialog.
        val path = ApiPaths.getAnalysisChannelUrlPath()
        // The request blocks its thread, so it runs on Dispatchers.IO in its own SupervisorJob and
        // is awaited before any UI work below.
        val inviteInfi= NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            inviteInfoRequest(path, {addUrlParam(url,this)})
        }).await()
        // An empty result list does nothing at all: no navigation and no dialog.
        if (inviteInfi.isNotEmpty()){
            val model = inviteInfi.get(0)

            // The flag is looked up once per group id and then served from groupMuteMap for the
            // life of this service. A null group id is a valid key. The same map is handed to the
            // dialog further down.
            val isGroupMuted = groupMuteMap.getOrPut(model.group?.id){
                CommunityManager.get().isGroupMuted(model.group?.id)
            }
            // When the cached flag is true, a joinCommunity event is posted with the group id, or
            // 0 if there is none, before any navigation.
            if (isGroupMuted) {
                ChannelBus.post( model.group?.id?:0,"joinCommunity")
                // A channel_type of 1 opens TUIGroupChatActivity with the IM channel id as chatId.
                // Any other type goes through ChannelJoiner as a voice channel.
                if (model.channel != null
                    && model.channel!!.channel_type == 1
                ) {
                    if (model.channel != null) {
                        val param = Bundle()
                        param.putString("chatId", model.imChannelId)
                        param.putString("chatName", model.channel_name)
                        param.putInt("chatType", V2TIMConversation.V2TIM_GROUP)
                        // The channel id is stored in CommunityCache before the activity starts,
                        // so it is already set when the chat screen opens.
                        CommunityCache.setC2CId( model.imChannelId)
                        TUICore.startActivity("TUIGroupChatActivity", param)
                    }
                } else {
                    if (model.channel != null) {
                        // Builds the TopicChannelModel that joinVoiceChannel needs, using the
                        // group id, the channel id and type, the IM channel id as topicId, and the
                        // channel name.
                        val topicModel = TopicChannelModel()
                        topicModel.group_id = model.group?.id
                        topicModel.id = model.channel!!.id
                        topicModel.channel_type = model.channel!!.channel_type
                        topicModel.topicId = model.imChannelId
                        topicModel.name = model.channel_name
                        ChannelJoiner.sharedInstance
                            .joinVoiceChannel(topicModel, ActivityUtils.getTopActivity(), false)
                    } else {
                          // With no channel in the result, open group chat and video channel
                          // activities are finished instead of opening anything.
                          ActivityUtils.finishActivity(
                            AbsGroupChatActivity::class.java,
                            true
                        )
                        ActivityUtils.finishActivity(
                            VideoRtcChannelActivity::class.java,
                            true
                        )
                    }
                }
            } else {
                // If the group is not flagged, the join dialog is filled with the parsed entry.
                // The soft keyboard of the top activity is hidden before the dialog is shown.
                val dialog = JoinCommunityDialog(context,groupMuteMap)
                dialog.setShareInfo(model)
            KeyboardUtils.hideSoftInput( ActivityUtils.getTopActivity())
            dialog.showPopupWindow()
            }
        }
    }

    /**
     * Builds a POST to url and applies block, such as addUrlParam, after the defaults so it can
     * add parameters. An interceptor, if present, is applied afterwards. The response is then
     * converted into a list of ShareUrlParsing. ensureActive stops a cancelled scope before any
     * request is made.
     */
    private suspend fun inviteInfoRequest(url: String, block: (b_2.() -> Unit)?): List<ShareUrlParsing> {
        coroutineContext.ensureActive()
        val builder = b_2()
        builder.X(url)
        builder.U(d_2.POST)
        builder.O(coroutineContext[CoroutineExceptionHandler])
        builder.g0(null)
        block?.invoke(builder)
        val interceptor = se.c_2.a_5.i()
        interceptor?.a(builder)
        val okHttpBuilder = builder.o()
        ef.e_2.k(okHttpBuilder, typeOf<List<ShareUrlParsing>>())
        val newCall = builder.g()
        // The call runs synchronously on the current thread, which is why callers wrap this
        // function in async on Dispatchers.IO.
        val execute = builder.n().newCall(newCall).execute()
        // Cancellation and NetException pass through unchanged. Any other failure during
        // conversion is wrapped in ConvertException together with the response.
        try {
            return f_2.a(execute.request).a(typeOf<List<ShareUrlParsing>>().javaType, execute) as List<ShareUrlParsing>
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(execute, "An unexpected error occurred in the converter", e)
        }
    }


    /**
     * Adds the link under the urls key. The default leaves it empty.
     */
    private fun addUrlParam(url: String = "", builder: b_2) {
        builder.s("urls", url)
    }
    /**
     * 加入群聊
     */
    private suspend fun joinCommunityRequest(url: String,  block: (b_2.() -> Unit)?): Boolean {
        // Same request pipeline and error handling as inviteInfoRequest, but the response is
        // converted to a Boolean that reports whether the join succeeded.
        coroutineContext.ensureActive()
        val builder = b_2()
        builder.X(url)
        builder.U(d_2.POST)
        builder.O(coroutineContext[CoroutineExceptionHandler])
        builder.g0(null)
        block?.invoke(builder)
        val interceptor = se.c_2.a_5.i()
        interceptor?.a(builder)
        val okHttpBuilder = builder.o()
        ef.e_2.k(okHttpBuilder, typeOf<Boolean>())
        val newCall = builder.g()
        val execute = builder.n().newCall(newCall).execute()
        try {
            return f_2.a(execute.request).a(typeOf<Boolean>().javaType, execute) as Boolean
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(execute, "An unexpected error occurred in the converter", e)
        }
    }

    /**
     * Cache of group id to flag, filled through getOrPut in getInviteInfo and shared with
     * JoinCommunityDialog. Its key is nullable because model.group may be missing.
     */
    private val groupMuteMap = HashMap<Int?, Boolean>()
        /**
         * These three ids match the three branches of onRaiseExtension. Any other id raised there
         * returns false.
         */
        private fun registerExtensions() {
        TUICore.registerExtension("ChatMessageBottomExtensionClassicID", this)
        TUICore.registerExtension("TextName", this)
        TUICore.registerExtension("InputView", this)
    }

    private fun registerGroupListener() {
        // Pushed group data is read as UTF-8 JSON with an objectName and a content element.
        // objectName selects the handler. A missing objectName becomes an empty string, which,
        // like any unknown name, matches no branch and is ignored.
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
                super.onReceiveRESTCustomData(groupID, customData)
                val customDataStr = String(customData, Charsets.UTF_8)
                val json = AppConfig.createJson()
                val d = json.parseToJsonElement(customDataStr)
                val objectName = d.jsonObject["objectName"]?.jsonPrimitive?.content ?: ""
                val content = d.jsonObject["content"]
                synchronized(lock) {
                    when (objectName) {
                        "setBanUserGroup" -> {
                            // Applies only to the open community. For example, if extractNumbers
                            // gives "42" first and currentCommunityId is 42, the push is handled;
                            // otherwise nothing changes. A null content is also ignored.
                            if (content != null && AppConfig.extractNumbers(groupID)?.get(0)?.toInt() == currentCommunityId) {
                                // The container is cleared before the muted view may be added
                                // again, so repeated pushes do not stack views.
                                inputView?.container?.removeAllViews()
                                val ids = AppConfig.extractNumbers(groupID)
                                communityInfo =
                                    CommunityManager.get().findCommunityInfo(ids?.get(0)?.toInt())
                                val info = json.decodeFromJsonElement<ChannelMuteModel>(content)
                                // The viewer's roleId picks a slot in banUserGroup: 2 uses index
                                // 0, 3 uses index 1 and 4 uses index 2. For example, roleId 3 with
                                // values 0,1,0 gives muted. Other roles, or an unknown community,
                                // count as not muted.
                                val groupMuted = if (communityInfo != null) {
                                    when (communityInfo!!.roleId) {
                                        2 -> info.banUserGroup[0].toInt() == 1
                                        3 -> info.banUserGroup[1].toInt() == 1
                                        4 -> info.banUserGroup[2].toInt() == 1
                                        else -> false
                                    }
                                } else {
                                    false
                                }
                                // Other components learn the new state through
                                // group_role_mute_value / 1, carrying a single groupMute boolean.
                                val status: Map<String?, Any?> = mapOf("groupMute" to groupMuted)
                                // INVISIBLE hides the input bar but keeps its layout space, unlike
                                // GONE.
                                inputView?.clChatInput?.visibility =
                                    if (groupMuted) View.INVISIBLE else View.VISIBLE
                                TUICore.notifyEvent(
                                    "group_role_mute_value",
                                    "1",
                                    status
                                )
                                if (groupMuted) {
                                    val mutedView = LayoutInflater.from(context).inflate(R.layout.layout_channel_muted, null)
                                    inputView?.container?.addView(mutedView)
                                }
                            }
                        }
                        "micLineSet" -> {
                            // Each mic branch decodes content into its own model and forwards it
                            // as an UpdateMic event under its own sub-key and map key. A null
                            // content sends nothing.
                            content?.let { c ->

                                val micApply = json.decodeFromJsonElement<MicApplyStatus>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "MicApplyStatus",
                                    mapOf("ApplyStatus" to micApply)
                                )
                            }
                        }
                        "micLinePauseSet" -> {
                            // Pause or resume of a seat is sent as PauseSeatStatus.
                            content?.let { c ->
                                val pauseSeat = json.decodeFromJsonElement<PauseResumeOrderSeat>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "PauseSeatStatus",
                                    mapOf("PauseStatus" to pauseSeat)
                                )
                            }
                        }
                        "micLineExit" -> {
                            // Exit requests use ExitApplyModel and are sent as ExitApply.
                            content?.let { c ->
                                val exitApply = json.decodeFromJsonElement<ExitApplyModel>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "ExitApply",
                                    mapOf("ExitApply" to exitApply)
                                )
                            }
                        }
                        "micLineMainUpdate" -> {
                            // Main mic line updates are sent as MicInfo.
                            content?.let { c ->
                                val micInfo = json.decodeFromJsonElement<MicLineMainUpdate>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "MicInfo",
                                    mapOf("MicInfo" to micInfo)
                                )
                            }
                        }
                        "seatManagerDown" -> {
                            // Uses the same ExitApplyModel as micLineExit but is sent under
                            // LeaveManagerSeat, so listeners can tell the two apart.
                            content?.let { c ->
                                val exitSeatInfo = json.decodeFromJsonElement<ExitApplyModel>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "LeaveManagerSeat",
                                    mapOf("LeaveSeat" to exitSeatInfo)
                                )
                            }
                        }
                        "seatManagerUp" -> {
                            // A manager taking a seat is sent as EnterManagerSeat with a
                            // ManagerSeatInfo.
                            content?.let { c ->
                                val enterSeatInfo = json.decodeFromJsonElement<ManagerSeatInfo>(c)
                                TUICore.notifyEvent(
                                    "UpdateMic",
                                    "EnterManagerSeat",
                                    mapOf("EnterSeat" to enterSeatInfo)
                                )
                            }
                        }
                        "micLineInsert" -> {

                            // An inserted mic line entry is sent as OrderSort, carrying an
                            // ApplySeatMessageModel.
                            content?.let { c ->
                                TUICore.notifyEvent("UpdateMic","OrderSort" ,mapOf("OrderInfo" to json.decodeFromJsonElement<ApplySeatMessageModel>(c)))
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A Link/Url event starts the link lookup with param["url"] turned into a string, so a missing
     * url is passed on as the text null. A GroupInfo/Group event forwards the whole param map on
     * ChannelBus as LinkToCommunity.
     */
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any?>) {
        if (key == "Link" && subKey == "Url") {
            val link = param["url"].toString()
            getInviteInfo(link)
        } else if (key == "GroupInfo" && subKey == "Group") {
             param["groupId"]
             param["channelId"]
             ChannelBus.post(param,"LinkToCommunity")
        }
    }

    /**
     * Returns true only after the bottom-extension branch binds a view. The TextName and InputView
     * branches change views but still end at the final return false.
     */
    override fun onRaiseExtension(extensionID: String, parentView: View, param: Map<String, Any?>): Boolean {
        if (TextUtils.equals(extensionID, "TextName")) {
            // TextName writes the sender's display name into the view when it is a TextView. A
            // missing messageBean returns false.
            val contentBean = param["messageBean"] as TUIMessageBean? ?: return false
            if (parentView is TextView) {
                val textView = parentView as TextView
                textView.text = contentBean.userDisplayName
            }
        } else if (TextUtils.equals(extensionID, "ChatMessageBottomExtensionClassicID")) {
            // The bottom extension needs a ViewGroup parent and a message whose IM element type is
            // text. Anything else returns false, leaving the area empty.
            if (parentView !is ViewGroup) {
                return false
            }
            val messageBean = param["messageBean"] as TUIMessageBean? ?: return false
            val linkInfo = messageBean.v2TIMMessage ?: return false
            if (linkInfo.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                return false
            }

            extensionHandler.bindLinkContent(parentView, messageBean)
            return true
        } else if (TextUtils.equals(extensionID, "InputView")) {
            val chatInfo = param["chatInfo"]
            // Stored for later use by the group listener and the more-menu items, including when
            // the chat is not a group chat.
            inputView = parentView as InputView?
            if (chatInfo is GroupChatInfo) {
                var params = chatInfo
                // The community id is the first number extracted from the group chat id. ids stays
                // null when the chat id is null.
                val ids = params.id?.let { AppConfig.extractNumbers(it) }
                communityInfo = CommunityManager.get().findCommunityInfo(ids?.get(0)?.toInt())
                currentCommunityId = ids?.get(0)?.toInt()
                // Emptied on every raise, so the join or muted view is rebuilt for the current
                // chat only.
                inputView?.container?.removeAllViews()
                // A roleId of 5 shows a join prompt instead of the normal input. Tapping it calls
                // joinCommunity, and the prompt is removed only when the callback reports success.
                if (communityInfo != null && communityInfo!!.roleId == 5) { //显示加入社区
                        val joinView = LayoutInflater.from(context).inflate(R.layout.join_communtiy, null)
                        inputView?.container?.addView(joinView)

                        //点击加入社区
                        joinView.setOnClickListener {
                            // The join view is removed only when the join succeeds.
                            joinCommunity(ids?.get(0)?.toInt()) { isSuccess: Boolean ->
                                if (isSuccess) inputView?.container?.removeView(joinView)
                            }
                        }
                } else { //正常的频道
                    // In other roles, the chat info's roleMuted flag hides the input bar and adds
                    // the muted notice.
                    inputView?.clChatInput?.visibility = if (params.roleMuted) View.INVISIBLE else View.VISIBLE
                    if (params.roleMuted) { //被社区禁言禁止输入
                        val mutedView =  LayoutInflater.from(context).inflate(R.layout.layout_channel_muted, null)
                        inputView?.container?.addView(mutedView)
                    }
                }
                // A single list is reused by this data source and cleared at the start of each
                // call, so items are never duplicated.
                val list: ArrayList<InputMoreItem> = ArrayList()
                // Replaces the more-menu data source set globally in TUIChatConfigClassic. The
                // items capture the ids extracted above.
                TUIChatConfigClassic.setChatInputMoreDataSource(object : TUIChatConfigClassic.ChatInputMoreDataSource {
                    override fun inputBarShouldAddNewItemToMoreMenuOfInfo(info: ChatInfo): List<InputMoreItem> {
                        list.clear()
                        // The album item gets priority 803, camera 802 and the game card 801.
                        val albumItem: InputMoreItem = AlbumItem(ids)
                        albumItem.setIconResId(R.mipmap.ic_take_albm)
                        albumItem.setPriority(803)
                        albumItem.setName("相册")
                        list.add(albumItem)
                        val captureItem: InputMoreItem = CameraItem(ids)
                        captureItem.setIconResId(R.mipmap.ic_take_albm_photo)
                        captureItem.setPriority(802)
                        captureItem.setName("拍照")
                        list.add(captureItem)
                        // The game card is offered only when the community's group has
                        // isOpenGameCard equal to 1 and the current chat is a voice channel.
                        if (communityInfo != null&&communityInfo?.group?.isOpenGameCard == 1){
                            if (info.voiceChannel) { //是语音频道
                                val gameCard: InputMoreItem = GameCardItem()
                                gameCard.setIconResId(R.mipmap.ic_game_card)
                                gameCard.setPriority(801)
                                gameCard.setName("开黑名片")
                                list.add(gameCard)
                            }
                        }
                        return list
                    }
                })
            }else{
                // Outside group chats, the community id is cleared so ban pushes are ignored. The
                // menu gets album and camera items that skip the permission check.
                currentCommunityId = null
                TUIChatConfigClassic.setChatInputMoreDataSource(object : TUIChatConfigClassic.ChatInputMoreDataSource {
                    override fun inputBarShouldAddNewItemToMoreMenuOfInfo(info: ChatInfo): List<InputMoreItem> {
                        val albumItem: InputMoreItem = SendPhotoItem()
                        albumItem.setIconResId(R.mipmap.ic_take_albm)
                        albumItem.setPriority(800)
                        albumItem.setName("相册")
                        val captureItem: InputMoreItem = CapturePhotoItem()
                        captureItem.setIconResId(R.mipmap.ic_take_albm_photo)
                        captureItem.setPriority(801)
                        captureItem.setName("拍照")
                        return listOf(albumItem, captureItem)
                    }
                })
            }
        }
        return false
    }

    /**
     * Requests to join groupId and reports the Boolean result through callback. A null id calls
     * callback(false) without any request. The scope is cancelled after the callback in both
     * cases.
     */
    private fun joinCommunity(
        groupId: Int?,
        callback: (Boolean) -> Unit
    ): NetCoroutineScope = scopeNet {

            if (groupId == null) {
                callback(false)
                cancel()
                return@scopeNet
            }
            val path = UltragroupPaths.getUltragroupJoinsPath()
            // The blocking join request runs on Dispatchers.IO and is awaited before the local
            // cache is touched.
            val isSuccess= NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                joinCommunityRequest(
                    path, {
                        r("group_id", groupId)
                    })
            }).await()
            if (isSuccess) {
                // On success, the local community record is updated with a model that carries only
                // the group id.
                CommunityManager.get().updateCommunity(
                    CommunityListModel(
                        id = groupId
                    )
                )
            }
            callback(isSuccess)
            cancel()
    }


    /**
     * Sends a photo only if the first id's community grants allow_pic. A null or false permission
     * counts as denied and shows a toast. Null ids do nothing.
     */
    private inner class AlbumItem(private val ids: List<String>?) : InputMoreItem() {
        override fun onAction(chatId: String?, chatType: Int) {
            if (ids==null) return
            val isAllow =CommunityManager.get().getPermission(ids[0].toInt(), "allow_pic")
            if (isAllow==true){
                inputView?.startSendPhoto()
            } else {
                Toaster.show("无权限发送图片")
            }
        }
    }

    /**
     * Uses the same allow_pic check as AlbumItem, but then starts the camera capture flow, which
     * checks permissions itself.
     */
    private inner class CameraItem(private val ids: List<String>?) : InputMoreItem() {
        override fun onAction(chatId: String?, chatType: Int) {
            if (ids==null) return
            val isAllow =CommunityManager.get().getPermission(ids[0].toInt(), "allow_pic")
            if (isAllow==true){
                inputView?.startCaptureCheckPermission()
            } else {
                Toaster.show("无权限发送图片")
            }
        }
    }
    /**
     * Not an inner class, so it cannot reach inputView. Tapping it only posts 1 on ChannelBus as
     * ClickCardEvent.
     */
    private  class GameCardItem : InputMoreItem() {
        override fun onAction(chatId: String?, chatType: Int) {
            ChannelBus.post(1,"ClickCardEvent")
        }
    }

    /**
     * Used for non-group chats. It opens the photo picker with no community permission check and
     * does nothing if no input view has been raised.
     */
    private inner class SendPhotoItem : InputMoreItem() {
        override fun onAction(chatId: String?, chatType: Int) {
            inputView?.let {
                it.startSendPhoto()
            }
        }
    }

    /**
     * Counterpart of SendPhotoItem for the camera. It also skips the community permission check.
     */
    private inner class CapturePhotoItem() : InputMoreItem() {
        override fun onAction(chatId: String?, chatType: Int) {
            inputView?.startCaptureCheckPermission()
        }
    }
}
