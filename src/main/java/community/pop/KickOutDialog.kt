/*
 * Shows a centered popup with a caller-supplied title and message, closed by its cancel button.
 * The layout is set in init and bound in onViewCreated, and showTitleAndContent writes both texts
 * and then opens the window.
 */
package community.pop

import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.DialogKickOutChannelBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

class KickOutDialog(fragment: Fragment) : BasePopupWindow(fragment) {

    private var binding: DialogKickOutChannelBinding? = null

    init {
        setContentView(R.layout.dialog_kick_out_channel)
        setPopupGravity(Gravity.CENTER)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.cancelButton?.setOnClickListener(::dismissOnClick)
    }


    private fun dismissOnClick(v: View) {
        dismiss()
    }

    /**
     * Both texts go through the nullable binding, so they are written only if the content view has
     * already been bound.
     */
    fun showTitleAndContent(title: String, content: String) {
        binding?.titleText?.text = title
        binding?.contentText?.text = content
        showPopupWindow()
    }

}
