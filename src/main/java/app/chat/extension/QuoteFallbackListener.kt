/*
 * Forwards a quote tap in non-group chats to the chat listener with a message that may be null. It
 * sends no layout collapse event, unlike QuoteClickListener.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class QuoteFallbackListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean?
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        super.onClicked(param)
        listener?.onQuoteMessageClick(bean)
    }
}
