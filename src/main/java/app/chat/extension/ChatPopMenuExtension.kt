/*
 * Builds the long-press pop-up menu entries for chat messages in TUIKit. Constructing the class
 * registers it under one extension ID, and TUIKit then calls onGetExtension with the message, the
 * click listener and the chat info. onGetExtension rebuilds one shared list of quote, delete,
 * report and revoke entries, based on whether the chat is a group, the user's permissions, the
 * sender and the message status. Each entry carries a small listener class. That listener forwards
 * the tap to the chat's OnChatPopActionClickListener, opens a report dialog, or sends a server
 * recall through RevokeRequestCoroutine.
 */
package app.chat.extension

import android.content.Context
import android.text.TextUtils
import app.common.AppConfig
import app.dialog.ReportDialog
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.game.play.mate.R
import com.tencent.qcloud.tuicore.ServiceInitializer
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUIExtension
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuoteMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.drake.net.utils.scopeNet
import kotlinx.coroutines.cancel

class ChatPopMenuExtension(val context: Context) : ITUIService, ITUIExtension {
    private var popupWindow: ReportDialog? = null
    /**
     * One list is reused by every onGetExtension call. It is cleared and refilled each time and
     * the same instance is returned, so a menu returned earlier changes when the next one is
     * built.
     */
    private val extensionInfos = mutableListOf<TUIExtensionInfo>()

    /**
     * Registering in init means each instance answers TUICore lookups for this ID as soon as it is
     * constructed.
     */
    init {
        TUICore.registerExtension("ChatMessagePopMenuExtensionClassicID", this)
    }

    /**
     * Adds the delete entry at weight 99998, which ranks it between quote at 100000 and report at
     * 99997.
     */
    private fun addDeleteExtension(
        extensionInfos: MutableList<TUIExtensionInfo>,
        listener: TUIExtensionEventListener?,
    ) {
        extensionInfos.add(TUIExtensionInfo().apply {
            text = "删除"
            icon = com.tencent.qcloud.tuikit.tuichat.R.drawable.pop_menu_delete
            weight = 99998
            extensionListener = listener
        })

    }

    /**
     * Chooses between the kit's own recall and the server recall. For your own group message whose
     * status is not 3 and which is still inside TUIChatConfigClassic's recall window, the local
     * RevokeClickListener is used. Past the window, or for another member's message, the server
     * entry is offered only with recall_msg permission. Example: with a window of 120 and server
     * time 1000, a message time of 950 gives 50 < 120, so local recall is used; a message time of
     * 800 gives 200, so the server path is used.
     */
    private fun addRecallExtensions(
        strings: List<String>?,
        messageBean: TUIMessageBean?,
        chatInfo: ChatInfo?,
        extensionInfos: MutableList<TUIExtensionInfo>,
        listener: OnChatPopActionClickListener?
    ) {
        if (messageBean != null && messageBean.isGroup) {
            // Element 0 is taken as the group ID and element 1 as the topic ID, so a non-null list
            // needs at least two entries.
            val groupId = strings?.get(0)
            val topicId=strings?.get(1)
          // Comparing with == true turns a null permission result into no permission.
          val hasPermission = CommunityManager.getInstance().hasPermission(groupId?.toInt(),"recall_msg")==true
            if (messageBean.isSelf()) {
                when {
                    messageBean.getStatus() != 3 &&
                            TUIChatUtils.getServerTime() - messageBean.getMessageTime() < TUIChatConfigClassic.getTimeIntervalForAllowedMessageRecall() -> {
                        addRevokeExtension(chatInfo, extensionInfos, RevokeClickListener(listener, messageBean))
                    }
                    // This branch is reached only after the recall window has passed, so the
                    // server recall is the only option left for your own message.
                    messageBean.getStatus() != 3 -> {
                        addServerRevokeExtension(groupId, topicId,messageBean, chatInfo, extensionInfos,hasPermission)
                    }
                }
            } else {
                // Other members' messages go straight to the server path, with no status or time
                // check here.
                addServerRevokeExtension(groupId, topicId,messageBean, chatInfo, extensionInfos,hasPermission)
            }
        } else if (messageBean != null && messageBean.isSelf()) {
            // 非群聊
            if (messageBean.getStatus() != 3 &&
                TUIChatUtils.getServerTime() - messageBean.getMessageTime() < TUIChatConfigClassic.getTimeIntervalForAllowedMessageRecall()) {
                addRevokeExtension(chatInfo, extensionInfos, RevokeFallbackListener(listener, messageBean))
            }
        }
    }
    companion object {
        fun getAppContext2(): Context {
            return ServiceInitializer.getAppContext()
        }
        /**
         * Returns true for a text or quote message when selectText is empty or equals extra, and
         * returns true for every other message type.
         */
        fun isSelectTextIntact(messageInfo: TUIMessageBean?): Boolean {
            if (messageInfo is TextMessageBean || messageInfo is QuoteMessageBean) {
                val selectText = messageInfo.selectText
                return TextUtils.isEmpty(selectText) || messageInfo.extra == selectText
            }
            return true
        }

        // 社区群聊：检查是否有撤回权限，有则添加撤回按钮
        private fun addServerRevokeExtension(
            groupId: String?,
            topicId: String?,
            messageBean: TUIMessageBean?,
            chatInfo: ChatInfo?,
            extensionInfos: MutableList<TUIExtensionInfo>,
            hasPermission: Boolean
        ) {
            if (hasPermission) {
                addRevokeExtension(
                    chatInfo,
                    extensionInfos,
                    object : TUIExtensionEventListener() {
                        override fun onClicked(param: Map<String?, Any>?) {
                            // messageBean is non-null here because addRecallExtensions only
                            // reaches this path inside a messageBean != null check. cancel() ends
                            // the scopeNet scope once the recall call has returned.
                            scopeNet {
                                RevokeRequestCoroutine.run(this, groupId, topicId, messageBean!!)
                                cancel()
                            }
                        }
                    }
                )
            }
        }

        private fun addRevokeExtension(
            chatInfo: ChatInfo?,
            extensionInfos: MutableList<TUIExtensionInfo>,
            listener: TUIExtensionEventListener?
        ) {
            val revokeExtension = TUIExtensionInfo().apply {
                text = "撤回"
                weight = 99996
                icon = R.mipmap.ic_message_revoke
                extensionListener = listener
            }
            // 语音频道中的群聊不显示撤回
            if (chatInfo is GroupChatInfo) {
                // Comparing with == false also rejects a null flag, so among groups only those
                // explicitly marked as not a voice channel get the entry.
                if (chatInfo.voiceChannel == false) extensionInfos.add(revokeExtension)
            } else {
                extensionInfos.add(revokeExtension)
            }

        }


    }


    /**
     * Answers only the registered ID and returns null for any other. The three values are read
     * from param by key name, and a missing key gives null. A null message still gets quote and
     * delete outside groups, but gets no report.
     */
    override fun onGetExtension(extensionID: String, param: Map<String, Any>): List<TUIExtensionInfo>? {
        if (TextUtils.equals(extensionID, "ChatMessagePopMenuExtensionClassicID")) {
            extensionInfos.clear()

            val messageBean = param["ChatMessageBean"] as TUIMessageBean?
            val listener = param["ChatOnPopClickListener"] as OnChatPopActionClickListener?
            val chatInfo = param["chatInfo"] as ChatInfo?
            // 举报
            if (messageBean != null && messageBean.status != 3 && messageBean.sender != UserManager.getInstance().getUserId().toString()) {
                // Report is offered only when the status is not 3 and the sender differs from the
                // current user's ID converted to a string.
                val reportExtension = TUIExtensionInfo().apply {
                    text = "举报"
                    weight = 99997
                    icon = R.mipmap.ic_message_report
                }
                extensionInfos.add(reportExtension)
                // Setting the listener after adding the entry still works because the list holds
                // the same object. Both message arguments are this same message.
                reportExtension.extensionListener = ReportClickListener(messageBean, this, messageBean)
            }

            // 根据消息类型和状态添加其他选项
            if (messageBean != null && messageBean.isGroup) {
                val groupId = messageBean.groupId
                // groupId must be non-null for group messages. Its extracted numbers feed both the
                // allow_reply check and the group/topic pair used for recall.
                val  group = AppConfig.extractNumbers(groupId!!)

                // Reply permission is looked up for the first extracted number. A null result, or
                // a status of 3, hides quote.
                if (CommunityManager.getInstance().hasPermission(group?.get(0)?.toInt(),"allow_reply") ==true && messageBean.status != 3) {
                    val quoteExtension = TUIExtensionInfo().apply {
                        text = "引用"
                        weight = 100000

                        icon = com.tencent.qcloud.tuikit.tuichat.R.drawable.pop_menu_quote
                    }
                    extensionInfos.add(quoteExtension)

                    quoteExtension.setExtensionListener(QuoteClickListener(listener, messageBean))
                }
                // A null chatInfo or a null voiceChannel also hides delete in groups, since only
                // an explicit false passes.
                val showDelete = chatInfo?.voiceChannel == false


                // 添加"删除"和"撤回"选项
                if (showDelete) addDeleteExtension(extensionInfos, DeleteClickListener(listener, messageBean))
                addRecallExtensions(group, messageBean, chatInfo, extensionInfos, listener)
            } else {
                // Outside groups, quote is shown even with no message. The fallback listeners
                // accept a null bean for that case.
                if (messageBean == null || messageBean.status != 3) {
                    val quoteExtension = TUIExtensionInfo().apply {
                        text = "引用"
                        weight = 100000

                        icon = com.tencent.qcloud.tuikit.tuichat.R.drawable.pop_menu_quote
                    }
                    extensionInfos.add(quoteExtension)

                    quoteExtension.setExtensionListener(QuoteFallbackListener(listener, messageBean))
                }
                // 添加"删除"和"撤回"选项
                addDeleteExtension(extensionInfos, DeleteFallbackListener(listener, messageBean))
                // Passing null strings is fine here, because addRecallExtensions takes its group
                // branch only for group messages.
                addRecallExtensions(null, messageBean, chatInfo, extensionInfos, listener)
            }

            // Returns the shared field itself, not a copy.
            return extensionInfos
        }
        return null
    }


}
