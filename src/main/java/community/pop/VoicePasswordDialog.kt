/*
 * Modal popup that collects a six-character password and passes it to PasswordListener. It ignores
 * outside touches, so only the cancel button closes it. When it shows, the soft keyboard is raised
 * on the input after a short delay.
 */
package community.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.VoicePasswordDialogBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.game.play.mate.R
import com.hjq.toast.Toaster
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import razerdp.basepopup.BasePopupWindow
import com.drake.net.utils.scope

class VoicePasswordDialog(context: Context, private val listener: PasswordListener) :
    BasePopupWindow(context) {

    private var binding: VoicePasswordDialogBinding? = null

    init {
        setContentView(R.layout.dialog_voice_password)
        setPopupGravity(Gravity.CENTER)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.cancelButton?.setOnClickListener(::dismissOnClick)
        binding?.confirmButton?.setOnClickListener(::onConfirmClick)

    }

    override fun onShowing() {
        super.onShowing()
        scope {
            // The 500 ms wait lets the window appear before the keyboard is requested, and the
            // scope then cancels itself.
            delay(500L)
            binding?.codeEditText?.let { KeyboardUtils.showSoftInput(it) }
            cancel()
        }
    }


    private fun dismissOnClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        // The password has to be exactly six characters long
        if (!TextUtils.isEmpty(binding?.codeEditText?.text.toString().trim()) && binding?.codeEditText?.text.toString().trim().length == 6) {
            // Valid input is trimmed before it is handed over. This method does not dismiss the
            // dialog, so it stays open after a successful entry.
            listener.onPasswordEntered(binding?.codeEditText?.text.toString().trim())
        } else {
            // Input of any other length only shows a prompt toast.
            Toaster.show("请输入密码")
        }
    }


    interface PasswordListener {
        fun onPasswordEntered(password: String)
    }

}
