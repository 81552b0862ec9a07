/*
 * Top-anchored popup for voice settings: a noise-reduction switch and a two-row list that picks
 * the voice input mode. When the view is created, a main-thread coroutine loads the current user's
 * profile and sets the switch and selected row from it. If no profile comes back, it uses the
 * AINSMode and VoiceType settings instead. Toggling the switch saves AINSMode, and tapping a row
 * marks it, saves its index as VoiceType and closes the popup.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import ui.community.adapter.VoiceChannelAdapter
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.VoiceChannelSettingBinding
import com.blankj.utilcode.util.SPUtils
import com.game.play.mate.R
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import util.dp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import razerdp.basepopup.BasePopupWindow
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import settings.putSetting
import com.drake.net.utils.scope

class VoiceChannelSettingDialog(context: Context) : BasePopupWindow(context) {

    private var binding: VoiceChannelSettingBinding? = null
    /**
     * Order matters here: the row index is what gets stored as VoiceType and matched against
     * voiceInputType.
     */
    private val options = listOf("语音感应", "按键说话")
    private val adapter = VoiceChannelAdapter()

    init {
        setContentView(R.layout.dialog_voice_channel_setting)
        setPopupGravity(Gravity.TOP)
        setBackground(0)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        if (null == binding) {
            binding = DataBindingUtil.bind(contentView)
        }
        binding?.btnSwitch?.setOnClickListener {
            saveAinsMode(it)
        }

        scope(Dispatchers.Main) {
            val queryUserInfo = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
            if (queryUserInfo != null) {
                // The switch is on only when noiseReduction is exactly 1.
                binding?.btnSwitch?.isChecked = queryUserInfo.userSet.noiseReduction == 1
                // A voiceInputType of 1 selects row 0, and any other value, such as 0 or 2,
                // selects row 1. Each selection change rebinds both rows with the same payload.
                if (queryUserInfo.userSet.voiceInputType == 1) {
                    adapter.setSelectedPosition(0)
                    adapter.notifyItemRangeChanged(0, options.size, 10003)
                } else {
                    adapter.setSelectedPosition(1)
                    adapter.notifyItemRangeChanged(0, options.size, 10003)
                }
            } else {
                // Without a profile the locally stored settings are used
                val ainsMode = SPUtils.getInstance().getBoolean("AINSMode", false)
                binding?.btnSwitch?.isChecked = ainsMode
                // A stored VoiceType of 0 or more selects that index. With none stored (-1), the
                // selection is left unchanged.
                val voiceType = SPUtils.getInstance().getInt("VoiceType", -1)
                if (voiceType > -1) {
                    adapter.setSelectedPosition(voiceType)
                    adapter.notifyItemRangeChanged(0, options.size, 10003)
                }
            }
            // Ends the scope once this single load is done.
            cancel()
        }


        binding?.rvRadio?.addItemDecoration(
            GridSpacingItemDecoration(
                1,
                16.dp, true
            )
        )
        binding?.rvRadio?.setAdapter(adapter)
        adapter.submitList(options)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            adapter.notifyItemRangeChanged(0, options.size, 10003)
            // Stores the tapped index, for example 1 for the second row, under the same key that
            // the fallback above reads.
            putSetting(position, "VoiceType")
            dismiss()
        }

    }

    private fun saveAinsMode(view: View) {
        // Saves the switch state after the click, under the key that the fallback reads when no
        // profile is available.
        binding?.btnSwitch?.let { putSetting(it.isChecked, "AINSMode") }
    }

    /**
     * Both animations last 200 ms. Dismissing slides the popup toward the bottom, and showing
     * slides it in from the bottom.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200L).to(Direction.BOTTOM)).toShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().duration(200L).from(Direction.BOTTOM)).toShow()
    }

}
