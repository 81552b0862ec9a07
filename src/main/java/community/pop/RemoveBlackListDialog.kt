/*
 * Asks the user to confirm removing a blacklist entry and reports that choice through
 * RemoveListener. The caller passes the entry to bindModel, which puts it into the layout and
 * wires the confirm button. Confirming hands that entry to the listener and closes the dialog,
 * while the close icon only dismisses it.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.DialogRemoveBlackListBinding
import com.game.play.mate.R
import com.game.play.mate.model.BlackListModel
import razerdp.basepopup.BasePopupWindow

class RemoveBlackListDialog(context: Context, private val listener: RemoveListener) :
    BasePopupWindow(context) {

    private var binding: DialogRemoveBlackListBinding? = null

    init {
        setContentView(R.layout.dialog_remove_black_list)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding is created once and reused if the content view is created again.
        if (null == binding) {
            binding = DataBindingUtil.bind(contentView)
        }
        binding?.ivDismiss?.setOnClickListener(::dismissOnClick)
    }


    private fun dismissOnClick(v: View) {
        dismiss()
    }

    /**
     * Each call replaces the confirm listener, so the entry from the latest call is the one
     * reported. A null model is passed through as is.
     */
    fun bindModel(model: BlackListModel?) {
        binding?.setBlackList(model)
        binding?.btnAddBlackList?.setOnClickListener {
            onConfirmClick(model, it)
        }
    }

    private fun onConfirmClick(model: BlackListModel?, v: View) {
        listener.onRemove(model)
        dismiss()
    }

    interface RemoveListener {
        fun onRemove(blackListModel: BlackListModel?)
    }
}
