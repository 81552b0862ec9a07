/*
 * Shows a centred popup built from the admin mute layout; once its view exists it binds the layout
 * and makes the cancel button close the popup, and no other control is handled here.
 */
package community.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.AdminMuteDialogBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

/**
 * 禁言
 */
class AdminMuteDialog : BasePopupWindow {
    private var binding: AdminMuteDialogBinding? = null

    constructor(context: Context?) : super(context) {
        setContentView(R.layout.dialog_admin_mute)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // The binding stays null until this callback runs, so the cancel listener is attached here
        // and not in the constructor.
        binding = DataBindingUtil.bind<ViewDataBinding>(contentView) as AdminMuteDialogBinding?
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
    }
}
