package popup

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.DialogInputVoiceBinding
import com.game.play.mate.R
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom sheet that picks how voice input starts (the input-voice layout): voice activation
 * (mode 1) or push to talk (mode 0, the profile's default); the choice goes to [listener] and
 * the sheet closes. Cancel only closes.
 */
class VoicePopupWindow(context: Context, private val listener: VoiceModeListener) : BasePopupWindow(context) {

    /** Told the chosen voice input mode. */
    interface VoiceModeListener {
        fun onVoiceModeChanged(mode: Int)
    }

    private var binding: DialogInputVoiceBinding? = null

    init {
        setContentView(R.layout.dialog_input_voice)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DataBindingUtil.bind(contentView)
        binding?.tvTitle?.text = "语音输入模式"
        binding?.tvAutoVoice?.text = "语音感应"
        binding?.tvClickableVoice?.text = "按键说话"
        binding?.tvCancel?.text = "取消"
        binding?.tvAutoVoice?.setOnClickListener { choose(MODE_VOICE_ACTIVATION) }
        binding?.tvClickableVoice?.setOnClickListener { choose(MODE_PUSH_TO_TALK) }
        binding?.tvCancel?.setOnClickListener { dismiss() }
    }

    private fun choose(mode: Int) {
        listener.onVoiceModeChanged(mode)
        dismiss()
    }

    companion object {
        const val MODE_VOICE_ACTIVATION = 1
        const val MODE_PUSH_TO_TALK = 0
    }
}
