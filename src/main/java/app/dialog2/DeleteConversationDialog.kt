/*
 * Shows a popup of conversation options that each close it: one calls onDeleteAndBlock, one calls
 * onDelete, and cancel only dismisses. The listener hears the choice before dismiss runs.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.binding.DialogDelConversationBinding
import app.ui.shimmer.BaseBindingPopup
import com.game.play.mate.R

class DeleteConversationDialog(
    context: Context,
    val listener: DeleteListener
) : BaseBindingPopup<DialogDelConversationBinding>(context, R.layout.dialog_del_conversation) {

    override fun initViews() {
        binding?.tvDeleteConversation?.setOnClickListener { handleDeleteAndBlock(it) }
        binding?.tvCancel?.setOnClickListener { handleCancel(it) }
        binding?.openOption?.setOnClickListener { handleDelete(it) }
    }

    private fun handleDeleteAndBlock(view: View) {
        listener.onDeleteAndBlock()
        dismiss()
    }

    private fun handleCancel(view: View) {
        dismiss()
    }

    private fun handleDelete(view: View) {
        listener.onDelete()
        dismiss()
    }


    /**
     * Call only after the binding exists. Before that, the safe calls make this do nothing.
     */
    fun setTitleAndMute(title: String, mute: Boolean){
        binding?.tvTitle2?.text = title
        // Do-not-disturb option label follows the current state
        binding?.openOption?.text = if (mute) "关闭免打扰" else "开启免打扰"
    }

    interface DeleteListener {
        fun onDelete()
        fun onDeleteAndBlock()
    }

}
