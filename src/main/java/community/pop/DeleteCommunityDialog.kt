/*
 * A centered popup that confirms deleting a community. setConfirmText puts the community name into
 * the warning text. The delete button hands whatever the user typed into the name field to the
 * listener. The popup does not close itself on confirm; only the close icon dismisses it.
 */
package community.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogDeleteCommunityBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class DeleteCommunityDialog(
    context: Context,
    private val listener: DeleteCommunityListener
) : BasePopupWindow(context) {
    private var binding: DialogDeleteCommunityBinding? = null
    fun interface DeleteCommunityListener {
        fun onConfirm(groupName: String?)
    }

    @SuppressLint("SetTextI18n")
    fun setConfirmText(name: String?) {
        binding?.tvContent?.apply {
            text = "您确认要删除“$name”社区吗？确认删除将导致该社区所有的内容都会消失，且无法撤销！"
        }
    }

    init {
        setContentView(R.layout.dialog_delete_community)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.ivDismiss?.setOnClickListener {
            dismiss()  // 关闭弹窗
        }

        binding?.btnDelete?.setOnClickListener {
            // The typed name, which may be null or empty, is passed on unchecked, and comparing it
            // against the community name is left to the listener.
            listener.onConfirm(binding?.etInputGroupName?.text?.toString())
        }
    }
}
