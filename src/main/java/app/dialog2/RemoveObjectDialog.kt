/*
 * Asks to confirm removing an item and hands the item's id back to a RemoveListener. Only cancel
 * is wired at creation, so confirming works only after setContent.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.binding.RemoveObjectDialogBinding
import app.ui.shimmer.BaseBindingPopup
import com.game.play.mate.R

class RemoveObjectDialog(
    context: Context,
    val listener: RemoveListener
) : BaseBindingPopup<RemoveObjectDialogBinding>(context, R.layout.dialog_remove_obje) {

    override fun initViews() {
        binding?.cancelView?.setOnClickListener { handleCancel(it) }
    }

    private fun handleCancel(view: View) {
        dismiss()
    }

    private fun handleConfirm(id: Int?, view: View) {
        listener.onRemove(id)
        dismiss()
    }

    fun setContent(title: String?, name: String, id: Int?) {
        binding?.autoVoiceView?.text = name
        binding?.titleView?.text = title
        // Each call replaces the handler, so onRemove gets the id, possibly null, from the latest
        // call.
        binding?.autoVoiceView?.setOnClickListener { handleConfirm(id, it) }
    }


    interface RemoveListener {
        fun onRemove(id: Int?)

    }

}
