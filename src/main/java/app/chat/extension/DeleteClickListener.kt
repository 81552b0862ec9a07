/*
 * Forwards a delete tap on a group message to the chat listener after the base onClicked, passing
 * the non-null message. A null listener makes the tap do nothing.
 */
package app.chat.extension

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener

class DeleteClickListener(
    private val listener: OnChatPopActionClickListener?,
    private val bean: TUIMessageBean
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        super.onClicked(param)
        listener?.onDeleteMessageClick(bean)
    }
}
