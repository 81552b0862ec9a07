/*
 * Does the same delete forwarding for non-group chats, where the message bean may be null and is
 * passed on as is. Without a listener, nothing happens.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class DeleteFallbackListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean?
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        super.onClicked(param)
        listener?.onDeleteMessageClick(bean)
    }
}
