/*
 * Forwards a revoke tap on your own one-to-one message within the recall window to the chat
 * listener, without calling super.onClicked.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class RevokeFallbackListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        listener?.onRevokeMessageClick(bean)
    }
}
