/*
 * Shows a conversation options dialog when the conversation list reports a long click. The
 * listener subscribes itself on construction. It first asks the layout for the pressed
 * conversation's C2C receive-message option, and only inside that callback builds or reuses the
 * dialog, sets its title and mute state, shows it, and attaches a dismiss listener that releases
 * it.
 */
package app.chat.extension

import android.content.Context
import app.dialog2.DeleteConversationDialog
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.interfaces.ITUIService
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout

class ConversationLongClickListener(private val context: Context) : ITUIService, ITUINotification {
    /**
     * Shared with PopupDismissListener, which destroys the dialog on dismiss and resets this to
     * null.
     */
    internal var popup: DeleteConversationDialog? = null
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>) {
        if ("conversation_long_click" == key) {
            val conversationInfo = param.get("conversationInfo") as ConversationInfo
            val conversationLayout = param.get("conversationLayout") as ConversationLayout
            // A one-element list holding the conversation id, used for the query and handed to the
            // option callback for later updates.
            val target = mutableListOf(conversationInfo.id)
            conversationLayout.getC2CReceiveMessageOpt(target, object : IUIKitCallback<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    super.onSuccess(data)
                    if (popup == null) {
                        popup = DeleteConversationDialog(context, ConversationOptionCallback(conversationInfo, data, conversationLayout, target))
                    }
                    if (popup != null) {
                        popup!!.setTitleAndMute(conversationInfo.title, data)
                    }
                    popup?.showPopupWindow()
                    popup?.setOnDismissListener(PopupDismissListener(this@ConversationLongClickListener))
                }
            })
        }
    }

    init {
        TUICore.registerEvent("conversation_long_click", "conversation_long_click_event", this)
    }
}
