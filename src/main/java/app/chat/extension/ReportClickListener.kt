/*
 * Opens the report dialog for a message's sender using the pop menu's context. The sender string
 * is parsed with toInt, and a message with an empty sender opens nothing.
 */
package app.chat.extension

import app.dialog.ReportDialog
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

class ReportClickListener(
    private val senderBean: TUIMessageBean,
    private val popMenu: ChatPopMenuExtension,
    private val message: TUIMessageBean
) : TUIExtensionEventListener() {
    override fun onClicked(param: Map<String, Any>?) {
        super.onClicked(param)
        if (senderBean.sender.isNotEmpty()) {
            ReportDialog(popMenu.context, senderBean.sender.toInt(), true, message).showPopupWindow()
        }
    }
}
