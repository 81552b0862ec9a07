/*
 * Shows a channel's description in a popup anchored to the top. The layout is set in init, and
 * onViewCreated binds it and wires the dismiss button. setDescription then writes into that
 * binding, so it has no effect until the view has been created.
 */
package community.pop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.ChannelDescDialogBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

/**
 * ChannelDescPopup — 频道描述弹窗
 */
class ChannelDescPopup(context: Context) : BasePopupWindow(context) {

    // 内部管理 DataBinding 实例
    private var binding: ChannelDescDialogBinding? = null

    init {
        setContentView(R.layout.dialog_channel_desc)
        setPopupGravity(Gravity.TOP)
    }

    // region View Lifecycle

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.dismissButton?.setOnClickListener { view -> onCloseClick(view) }
    }

    // endregion

    // region Click Handlers

    private fun onCloseClick(view: View?) {
        this.dismiss()
    }

    // endregion

    // region Public API

    /**
     * 设置频道描述
     */
    fun setDescription(str: String?) {
        binding?.content?.let {
            // An empty or null description shows the placeholder instead. For example,
            // setDescription("") displays 暂未设置.
            binding?.content?.text = if (TextUtils.isEmpty(str)) "暂未设置" else str
        }
    }

    // endregion
}
