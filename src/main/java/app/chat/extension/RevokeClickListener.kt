/*
 * Forwards a revoke tap on your own group message, still inside the recall window, to the chat
 * listener. Unlike the delete and quote listeners, it does not call super.onClicked.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class RevokeClickListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        listener?.onRevokeMessageClick(bean)
    }
}
