package popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DeleteTipDialogBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

/**
 * Centred confirm popup (the delete-tip layout): a message, a cancel button that only closes, and
 * a confirm button, with the caller's text, that tells [listener] and closes.
 */
class ConfirmPopup(context: Context, private val listener: ConfirmListener) : BasePopupWindow(context) {
    private var binding: DeleteTipDialogBinding? = null
    private var message: CharSequence = ""
    private var confirmText: String = ""

    init {
        setContentView(R.layout.dialog_delete_tip)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnDelete?.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        show()
    }

    /** The message (may carry spans) and the confirm button's text; kept if the view is not made yet. */
    fun setContent(message: CharSequence, confirmText: String) {
        this.message = message
        this.confirmText = confirmText
        show()
    }

    private fun show() {
        binding?.tvTitle?.text = "提示"
        binding?.tvContent?.text = message
        binding?.btnDelete?.text = confirmText
    }
}
