/*
 * Shows a centered confirm dialog with cancel and confirm buttons, which are wired in
 * onViewCreated once the content view is bound. Both buttons dismiss the dialog, and only confirm
 * then calls ExitListener.onConfirm.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogExitApplyOrderBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class ExitApplyOrderPopup(context: Context,val listener:ExitListener):BasePopupWindow(context) {
    private var binding: DialogExitApplyOrderBinding? = null

    interface ExitListener{
        fun onConfirm()
    }

    init {
        setContentView(R.layout.dialog_exit_apply_order)
        setPopupGravity(Gravity.CENTER)
    }

    private fun onCancelClick(view: View){
       dismiss()
    }

    /**
     * Dismisses before calling back, so onConfirm runs while the dialog is already closing.
     */
    private fun onConfirmClick(view: View){
        dismiss()
        listener.onConfirm()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.btnCancel?.setOnClickListener {
            onCancelClick(it)
        }
        binding?.btnMake?.setOnClickListener {
            onConfirmClick(it)
        }
    }
}
