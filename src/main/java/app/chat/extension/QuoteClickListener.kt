/*
 * Forwards a quote tap on a group message to the chat listener, then sends the collapse
 * notification on updataLayoutEvent through TUICore. The notification is sent even when the
 * listener is null.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class QuoteClickListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        super.onClicked(param)
        listener?.onQuoteMessageClick(bean)
        TUICore.notifyEvent("updataLayoutEvent", "collapse", null)
    }
}
