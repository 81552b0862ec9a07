package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogAddBlackListBinding
import com.game.play.mate.R
import com.hjq.toast.Toaster
import razerdp.basepopup.BasePopupWindow

/**
 * Asks for the reason a member is put on the community blacklist (and removed). Confirming with a
 * reason hands it to [listener] and closes; an empty reason is refused with a toast.
 */
class BlackManagementPopup(context: Context, private val listener: BlackManagementListener) :
    BasePopupWindow(context) {

    private var binding: DialogAddBlackListBinding? = null

    init {
        setContentView(R.layout.dialog_add_black_list)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (binding == null) {
            binding = DataBindingUtil.bind(contentView)
        }
        binding?.tvTitle?.text = "拉黑并踢出社区"
        binding?.tvReason?.text = "拉黑原因"
        binding?.btnAddBlackList?.text = "确定"
        binding?.etInputAddBlackReason?.hint = "请输入拉黑原因"
        binding?.ivDismiss?.setOnClickListener { dismiss() }
        binding?.btnAddBlackList?.setOnClickListener {
            val reason = binding?.etInputAddBlackReason?.text?.toString()?.trim()
            if (reason.isNullOrEmpty()) {
                Toaster.show("请输入拉黑原因")
                return@setOnClickListener
            }
            listener.onBlacklistConfirmed(reason)
            binding?.etInputAddBlackReason?.setText("")
            dismiss()
        }
    }

    interface BlackManagementListener {
        /** The reason the user typed; the caller blacklists and removes the member with it. */
        fun onBlacklistConfirmed(reason: String?)
    }
}
