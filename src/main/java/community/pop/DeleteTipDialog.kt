/*
 * Shows a centered confirmation popup whose delete button notifies the DeleteListener and then
 * closes it, while cancel only closes it; title and content are set through a data binding created
 * in onViewCreated.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DeleteTipDialogBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class DeleteTipDialog(context: Context, val listener: DeleteListener) :
    BasePopupWindow(context) {
     var binding: DeleteTipDialogBinding? = null


    init {
        setContentView(R.layout.dialog_delete_tip)
        setPopupGravity(Gravity.CENTER)
    }


    private fun onCancelClicked(v: View) {
        dismiss()
    }

    private fun onConfirmClicked(v: View) {
        listener.onDelete()
        dismiss()
    }

    /**
     * If called before onViewCreated binds the view, binding is still null, so both assignments
     * are skipped and the text stays unchanged.
     */
    fun setTitleAndContent(title: String, content: String) {
        binding?.tvTitle?.text = title
        binding?.tvContent?.text = content
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.btnCancel?.setOnClickListener { onCancelClicked(it) }
        binding?.btnDelete?.setOnClickListener { onConfirmClicked(it) }

    }


    interface DeleteListener {
        fun onDelete()
    }
}
