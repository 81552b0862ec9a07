/*
 * Bootstraps the app process. A static block sets defaults for pull-to-refresh lists. onCreate
 * sets up screen scaling, sounds and storage on the main thread, and hands toasts, dialogs,
 * chat-extension services, the HTTP client and SDK setup to a background coroutine. If a login is
 * stored, it signs into the IM SDK right away, then registers the push listener and the IM
 * listeners. Those listeners pass message, group and community events to whatever
 * ImListenerManager holds. Push taps and official pushes become a route navigation, an in-process
 * event and a local broadcast.
 */
package com.game.play.mate

import com.game.play.mate.holder.GameCardInfoHolder
import com.game.play.mate.holder.GameTeamInfoHolder
import com.game.play.mate.holder.HttpLinkMessageHolder
import com.game.play.mate.holder.InviteGameGroupHolder
import com.game.play.mate.holder.InviteTextMessageHolder
import com.game.play.mate.holder.JoinRoomTipsHolder
import com.game.play.mate.holder.RichMessageHolder
import com.game.play.mate.holder.message.GameCardMessageBean
import com.game.play.mate.holder.message.GameTeamMessageBean
import com.game.play.mate.holder.message.HttpLinkMessageBean
import com.game.play.mate.holder.message.RichMessageBean
import com.game.play.mate.holder.message.VoiceUserMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.drake.channel.sendEvent
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.okhttp.trustSSLCertificate
import com.game.play.mate.model.PushSystemMessage
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCommunityListener
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMPermissionGroupInfo
import com.tencent.imsdk.v2.V2TIMTopicInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo
import com.tencent.qcloud.tuikit.timcommon.config.classicui.TUIConfigClassic
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic
import com.tencent.tauth.Tencent
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import app.chat.extension.ChatMoreMenuExtension
import app.chat.extension.ChatPopMenuExtension
import app.chat.extension.ConversationLongClickListener
import app.chat.extension.HttpLinkService
import app.chat.extension.SendMessageObserver
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import app.ApiPaths
import app.EncryptInterceptor
import app.GeneratedApplication
import app.HeaderInterceptor
import app.ResponseConverter
import app.SessionExpiryInterceptor
import uh.SdkInitializer
import wf.ImListenerManager
import app.common.AppConfig
import app.common.StorageConfig
import app.common.VideoCacheLoader
import app.data.AppRepository

@HiltAndroidApp
class App : GeneratedApplication() {
    /**
     * A single instance, registered with the message manager in initImListeners, that passes new
     * messages on to ImListenerManager.
     */
    private val messageListener = MessageListener()
    /**
     * Kept in a field so that onTerminate removes the same instance that onCreate added to the
     * push manager.
     */
    private val pushListener = PushListener()

    companion object {
        const val DEBUG = true

        // Runs when the App class is first loaded, so these defaults are set before any activity
        // inflates a SmartRefreshLayout, and every layout created later picks them up.
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            //设置默认刷新控件
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
                layout.apply {
                    // Loading more needs an explicit pull and never starts when the list is
                    // shorter than the screen, so a short list does not ask for a second page.
                    setEnableAutoLoadMore(false)
                    setEnableLoadMoreWhenContentNotFull(false)
                    setEnableOverScrollDrag(true)
                    setEnableOverScrollBounce(true)
                    setEnableOverScrollDrag(false)
                    setEnableScrollContentWhenLoaded(false)
                    // Once no more data is reported, the footer stays under the last item instead
                    // of hiding.
                    setEnableFooterFollowWhenNoMoreData(true)
                    // The header can be dragged to 4 times its own height; the footer is 45 in the
                    // library's dp units.
                    setHeaderMaxDragRate(4f)
                    setFooterHeight(45f)
                    setHeaderInsetStartPx(0)
                    setFooterInsetStartPx(0)
                }
            }
            //设置默认头
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setEnableHeaderTranslationContent(true)
                // With header translation on, the list content slides down with the header instead
                // of being covered by it.
                ClassicsHeader(context)
            }

            //设置默认脚
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }

        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex has to be installed here, before any class from a secondary dex is loaded;
        // onCreate would be too late for code that touches those classes.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        // The route table goes in first: every later step may navigate.
        AppRouteTable.register(this)

        StorageConfig.init(this, StorageConfig.Mode.FILE)
        VideoCacheLoader.Shared.getInstance().init(this)
        // The multi-process init lets the scaling apply in the app's other processes as well.
        AutoSize.initCompatMultiProcess(this)
        // The enter-channel and leave-channel sounds are loaded once here, so later plays use the
        // preloaded clips.
        SoundHelper.init(this)
        SoundHelper.getInstance().apply {
            load(R.raw.enter_channel_voice)
            load(R.raw.leave_channel_voice)
        }

        // Layouts scale by screen width against a 375 by 812 dp design: a view 375dp wide fills
        // the screen width on every device, and one 187.5dp wide fills half of it.
        AutoSizeConfig.getInstance().apply {
            setBaseOnWidth(true)
            setDesignWidthInDp(375)
            setDesignHeightInDp(812)
            // Text ignores the system font-size setting and keeps a fixed scale of 1.0, so a
            // user's large-font preference does not enlarge app text.
            setPrivateFontScale(1.0F)
            setExcludeFontScale(true)
        }

        // onCreate does not wait for this block, so code after it, such as the IM login below, can
        // run before the HTTP client, toasts and chat services set up here are ready.
        GlobalScope.launch(Dispatchers.IO) {

            Toaster.init(this@App)
            DialogX.init(this@App)

            // Each chat extension is registered under a name that TUICore looks up later;
            // onTerminate unregisters some of them by the same strings, so renaming one means
            // changing both places.
            TUICore.registerService(
                "HttpLink",
                HttpLinkService(applicationContext)
            )
            TUICore.registerService(
                "messagePop",
                ChatPopMenuExtension(applicationContext)
            )
            TUICore.registerService(
                "sendMessage",
                SendMessageObserver(applicationContext)
            )
            TUICore.registerService(
                "ConversationLongClickEvent",
                ConversationLongClickListener(applicationContext)
            )
            TUICore.registerService(
                "UserExtension",
                ChatMoreMenuExtension(this@App)
            )

            // Requests go to paths under ApiPaths.baseUrl with 30-second connect, read and write
            // timeouts and a disk cache of 128L * 1024 * 1024 = 134,217,728 bytes in cacheDir.
            NetConfig.initialize(ApiPaths.baseUrl, this@App) { builder ->
                builder.connectTimeout(30, TimeUnit.SECONDS)
                builder.readTimeout(30, TimeUnit.SECONDS)
                builder.writeTimeout(30, TimeUnit.SECONDS)
                builder.cache(
                    okhttp3.Cache(
                        cacheDir,
                        128L * 1024 * 1024
                    )
                )
                builder.setDebug(false)
                // Application interceptors see the request in the order added (LogRecordInterceptor, then
                // encryption, then session expiry) and the response in reverse order. Reordering
                // them changes what each one sees.
                builder.addInterceptor(LogRecordInterceptor(false))
                builder.addInterceptor(EncryptInterceptor())
                builder.addInterceptor(SessionExpiryInterceptor())
                // Cookies are persisted, so a server session survives process restarts.
                builder.cookieJar(PersistentCookieJar(this@App))
                // HeaderInterceptor runs as each request is built, and ResponseConverter turns
                // each response body into the type the caller asks for.
                builder.setRequestInterceptor(HeaderInterceptor())
                builder.setConverter(ResponseConverter())
            }
            // Pre-initialisation runs on every launch; the full SDK init below waits for the
            // stored loadApp flag.
            UMConfigure.preInit(this@App, "YOUR_UMENG_APP_KEY", "android")
            // getBoolean returns false for a key that was never written, so on a fresh install
            // only the pre-init runs until something stores true.
            val loadApp = SPUtils.getInstance().getBoolean("loadApp")
            UMConfigure.setLogEnabled(true)
            if (loadApp) {
                //友盟预初始化完成后方可继续初始化
                SdkInitializer()
                    .init(this@App, ChannelReaderUtil.getChannel(applicationContext))
                // Only in this branch are the SDKs initialised with the install channel read from
                // the APK and the Tencent SDK told that permission was granted.
                Tencent.setIsPermissionGranted(true)
            }
        }

        // queryLogin returns null when nothing is stored, and then no IM login happens; otherwise
        // the saved user id and IM token sign in immediately.
        AppRepository.getInstance().loginDao().queryLogin()?.let {
            loginIm(it.user_id.toString(), it.im_token)
        }

        // The push and IM listeners are registered on every launch, whether or not a stored login
        // was found.
        TIMPushManager.getInstance().addPushListener(pushListener)
        initImListeners()
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * Android calls onTerminate only in emulated process environments, never on real devices, so
     * this cleanup cannot be relied on to run.
     */
    override fun onTerminate() {
        super.onTerminate()
        TIMPushManager.getInstance().removePushListener(pushListener)
        TUICore.unregisterService("HttpLink")
        TUICore.unregisterService("UserExtension")
        TUICore.unregisterService("messagePop")

    }

    /**
     * Sets the conversation and chat appearance, maps message types to their holders, then
     * connects the SDK's message, community and group callbacks to ImListenerManager. Each call
     * adds new community and group listener objects, so calling it twice would deliver every group
     * event to the app's listeners twice.
     */
    fun initImListeners() {
        TUIConversationConfigClassic.setShowUserOnlineStatusIcon(true)
        TUIConversationConfigClassic.setAvatarCornerRadius(100)
        TUIConfigClassic.setMessageListAvatarRadius(100)
        // The app's custom messages, by the businessID their JSON data carries, and the holders
        // that draw them and the chat's own text and team-invite messages.
        TUIChatConfigClassic.registerCustomMessage("teamInfo", GameTeamMessageBean::class.java, GameTeamInfoHolder::class.java)
        TUIChatConfigClassic.registerCustomMessage("gameCardInfo", GameCardMessageBean::class.java, GameCardInfoHolder::class.java)
        TUIChatConfigClassic.registerCustomMessage("RichTextMessage", RichMessageBean::class.java, RichMessageHolder::class.java)
        TUIChatConfigClassic.registerCustomMessage("InviteJoinComm", HttpLinkMessageBean::class.java, HttpLinkMessageHolder::class.java)
        TUIChatConfigClassic.registerCustomMessage("joinVoiceRoom", VoiceUserMessageBean::class.java, JoinRoomTipsHolder::class.java)
        // These two calls replace the holders for the built-in text and group-invite beans instead
        // of adding a businessID mapping.
        TUIChatConfigClassic.setMessageViewHolder(TextMessageBean::class.java, InviteTextMessageHolder::class.java)
        TUIChatConfigClassic.setMessageViewHolder(InviteGroupMessageBean::class.java, InviteGameGroupHolder::class.java)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
        // Only four community events are overridden; every other community callback keeps the
        // SDK's default and reaches no app listener.
        V2TIMManager.getCommunityManager().addCommunityListener(object : V2TIMCommunityListener() {
            override fun onCreatePermissionGroup(
                groupID: String,
                createOption: V2TIMPermissionGroupInfo
            ) {
                super.onCreatePermissionGroup(groupID, createOption)
                // Listeners are fetched from ImListenerManager when each event arrives, so one
                // registered later still receives later events.
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onPermissionGroupChanged(
                        groupID, createOption
                    )
                }
            }

            override fun onAddMembersToPermissionGroup(
                groupID: String,
                permissionGroupID: String,
                memberList: MutableList<String>
            ) {
                super.onAddMembersToPermissionGroup(groupID, permissionGroupID, memberList)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onPermissionGroupMembersChanged(
                        groupID, permissionGroupID, memberList
                    )
                }
            }

            override fun onChangeTopicInfo(groupID: String, topicInfo: V2TIMTopicInfo) {
                super.onChangeTopicInfo(groupID, topicInfo)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onTopicInfoChanged(
                        groupID, topicInfo
                    )
                }
            }

            override fun onDeleteTopic(groupID: String, topicIDList: MutableList<String>) {
                super.onDeleteTopic(groupID, topicIDList)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onTopicsDeleted(
                        groupID, topicIDList
                    )
                }
            }

        })
        // Each override calls super first, then forwards to every group listener under a renamed
        // method.
        val groupListener: V2TIMGroupListener = object : V2TIMGroupListener() {

            override fun onGroupInfoChanged(
                groupID: String, changeInfos: List<V2TIMGroupChangeInfo>
            ) {
                super.onGroupInfoChanged(groupID, changeInfos)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupChanged(
                        groupID, changeInfos
                    )
                }
            }

            override fun onReceiveRESTCustomData(groupID: String, customData: ByteArray) {
                super.onReceiveRESTCustomData(groupID, customData)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupCustomDataChanged(
                        groupID, customData
                    )
                }
            }

            // The operator and the affected members pass through unchanged, so a listener can tell
            // who was removed and by whom.
            override fun onMemberKicked(
                groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>
            ) {
                super.onMemberKicked(groupID, opUser, memberList)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupMembersKicked(
                        groupID, opUser, memberList
                    )
                }
            }

            override fun onMemberLeave(groupID: String, member: V2TIMGroupMemberInfo) {
                super.onMemberLeave(groupID, member)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupMemberLeft(
                        groupID, member
                    )
                }

            }

            override fun onMemberInvited(
                groupID: String, opUser: V2TIMGroupMemberInfo, memberList: List<V2TIMGroupMemberInfo>
            ) {
                super.onMemberInvited(groupID, opUser, memberList)

                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupMembersInvited(
                        groupID, opUser, memberList
                    )
                }
            }


            // Quitting, recycling and dismissal all reach listeners as onGroupDismissed with only
            // the group ID, so a listener cannot tell which one happened and never sees opUser.
            override fun onQuitFromGroup(groupID: String) {
                super.onQuitFromGroup(groupID)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupDismissed(
                        groupID
                    )
                }
            }

            override fun onGroupRecycled(groupID: String, opUser: V2TIMGroupMemberInfo) {
                super.onGroupRecycled(groupID, opUser)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupDismissed(
                        groupID
                    )
                }
            }

            override fun onGroupDismissed(groupID: String, opUser: V2TIMGroupMemberInfo) {
                super.onGroupDismissed(groupID, opUser)
                ImListenerManager.getInstance().getGroupListeners().forEach {
                    it.onGroupDismissed(
                        groupID
                    )
                }
            }


        }
        // This listener is registered on the manager instance, while the message and community
        // listeners go to their sub-managers.
        V2TIMManager.getInstance().addGroupListener(groupListener)

    }

    /**
     * The login result goes to a new LoginCallback. The token may be null, as the stored login
     * record allows.
     */
    fun loginIm(userId: String, token: String?) {
        TUILogin.login(Utils.getApp(), AppConfig.getVersionCode().toInt(), userId, token, LoginCallback())
    }


    /**
     * Only new messages are forwarded; the other overrides just call the base method, so receipts,
     * edits, revokes and pins reach no app listener through this class.
     */
    class MessageListener : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            ImListenerManager.getInstance().getMessageListeners().forEach {
                it.onMessage(
                    msg
                )
            }
        }

        override fun onRecvC2CReadReceipt(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvC2CReadReceipt(receiptList)
        }

        override fun onRecvMessageModified(msg: V2TIMMessage) {
            super.onRecvMessageModified(msg)
        }

        override fun onRecvMessageRevoked(
            msgID: String, operateUser: V2TIMUserFullInfo, reason: String
        ) {

            super.onRecvMessageRevoked(msgID, operateUser, reason)
        }

        override fun onRecvMessageReadReceipts(receiptList: List<V2TIMMessageReceipt>) {
            super.onRecvMessageReadReceipts(receiptList)
        }

        override fun onGroupMessagePinned(
            groupID: String, message: V2TIMMessage, isPinned: Boolean, opUser: V2TIMGroupMemberInfo
        ) {
            super.onGroupMessagePinned(groupID, message, isPinned, opUser)
        }


    }

    class PushListener : TIMPushListener() {
        /**
         * A tapped notification opens the main route on the chat it names, passing chatType, the
         * sender id as chatId and the nickname as chatName. An empty ext, such as from a
         * notification with no payload, returns before any parsing or navigation.
         */
        override fun onNotificationClicked(ext: String) {
            super.onNotificationClicked(ext)
            Log.e("Application----onNotificationClicked", ext)
            if (TextUtils.isEmpty(ext)) {
                return
            }
            // A new Gson parses ext on each tap; ext must be JSON shaped like OfflinePushExtInfo
            // and must include a businessInfo object.
            val offlinePushInfo = Gson().fromJson(ext, OfflinePushExtInfo::class.java)
            TheRouter.build("app/main")
                .withInt("chatType", offlinePushInfo.businessInfo.chatType)
                .withString("chatId", offlinePushInfo.businessInfo.senderId)
                .withString("chatName", offlinePushInfo.businessInfo.nickname)
                .navigation()
        }

        /**
         * Only pushes whose ext contains the text official_message are handled. The check is a
         * plain substring test on the raw string, so it matches that text anywhere in the payload;
         * every other push is ignored.
         */
        override fun onRecvPushMessage(message: TIMPushMessage) {
            super.onRecvPushMessage(message)
            if (!TextUtils.isEmpty(message.ext)) {
                if (message.ext.contains("official_message")) {
                    // decodeFromString uses the shared Json from AppConfig and throws if ext does
                    // not fit PushSystemMessage.
                    val pushSystem = AppConfig.json.decodeFromString<PushSystemMessage>(message.ext)
                    //官方消息
                    pushSystem.newOfficialMsg.isRead = 0
                    // The decoded message goes out as an in-process event tagged PushMessage.
                    // isRead is set to 0 first, so receivers get that value whatever the payload
                    // said.
                    sendEvent(
                        pushSystem,
                        "PushMessage"
                    )
                    // Each official push broadcasts a count of 1, so a receiver keeping a badge
                    // number adds one per push: three pushes send three broadcasts of 1, not one
                    // broadcast of 3.
                    val intent = Intent()
                    intent.action = "PushMessageCountAction"
                    intent.putExtra("PushMessageCount", 1)
                    /**
                     * 发送广播,通知图标的数字变化
                     */
                    LocalBroadcastManager.getInstance(TUIChatService.getAppContext())
                        .sendBroadcast(intent)
                }
            }
        }

        override fun onRevokePushMessage(messageID: String) {
            super.onRevokePushMessage(messageID)
        }
    }

    /**
     * Success does nothing; a failure logs the code, shows the SDK's message as a toast and opens
     * the one-key login route.
     */
    class LoginCallback : TUICallback() {
        override fun onSuccess() {

        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            Log.e("error", errorCode.toString())
            Toaster.show(errorMsg)
            TheRouter.build("app/oneKeyLogin").navigation()
        }
    }

}
