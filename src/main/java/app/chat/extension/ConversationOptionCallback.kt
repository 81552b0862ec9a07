/*
 * Handles the two dialog actions for one conversation, using the receive-message state captured
 * when the dialog was built.
 */
package app.chat.extension

import app.dialog2.DeleteConversationDialog
import app.userdata.CaldetecOptManager
import com.game.play.mate.model.CaldetecOpt
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout

class ConversationOptionCallback(
    private val info: ConversationInfo,
    private val receiveMsg: Boolean,
    private val layout: ConversationLayout,
    private val list: List<String>
) : DeleteConversationDialog.DeleteListener {

    override fun onDelete() {
        // Stores the opposite of the captured state locally, 0 when messages were being received
        // and 2 otherwise, then flips the layout's option to match.
        CaldetecOptManager.instance.updateMsgreOpt(
            CaldetecOpt(
                info.id,
                if (receiveMsg) 0 else 2
            )
        )
        layout.setC2CReceiveMessageOpt(list, !receiveMsg)
    }

    override fun onDeleteAndBlock() {
        layout.deleteConversation(info)
    }
}
