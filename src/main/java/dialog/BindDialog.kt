package dialog

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.DialogBindPhoneBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before signing in with a phone number that is already bound to another WeChat/QQ account:
 * "bind" runs [Callback.onConfirm] and closes, "cancel" only closes.
 */
class BindDialog(fragment: Fragment, private val callback: Callback) : BasePopupWindow(fragment) {

    interface Callback {
        fun onConfirm()
    }

    private var binding: DialogBindPhoneBinding? = null

    init {
        setContentView(R.layout.dialog_bind_rest_wx_phone)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.tvTitle?.text = "提示"
        binding?.tvContent?.text = "该手机号已绑定其他账号，继续将改为绑定当前账号，是否继续？"
        binding?.tvCancel?.setOnClickListener { dismiss() }
        binding?.btnBind?.setOnClickListener {
            callback.onConfirm()
            dismiss()
        }
    }
}
