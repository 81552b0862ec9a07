/*
 * Shows the voice input mode and three voice-processing switches, and saves each change through
 * UserProfileViewModel. initView builds the rows from the current user's stored userSet in a
 * main-thread coroutine. The click and switch listeners are attached right away, so they exist
 * even before or without loaded data. Tapping the first row opens a VoicePopupWindow, and the
 * chosen mode returns through onVoiceModeChanged. The popup is created once and reused.
 */
package com.game.play.mate.ui.profile.account

import account.adapter.AccountMenuAdapter
import android.graphics.Color
import android.widget.Switch
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PrivacyBaseBinding
import app.common.DimenUtils
import popup.VoicePopupWindow
import app.profile.UserProfileViewModel
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.DriverModel
import com.game.play.mate.model.SingleTitle
import com.game.play.mate.model.UserProfileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing VoiceModeListener lets this activity pass itself as the popup's callback.
 */
class VoicePrivacySetting :
    BaseActivity<PrivacyBaseBinding>(R.layout.activity_user_privacy), VoicePopupWindow.VoiceModeListener {

    /**
     * Stays null until the mode row is first tapped, then keeps the same popup for later taps.
     */
    private var voicePopup: VoicePopupWindow? = null
    private val adapter = AccountMenuAdapter()
    private val viewModel by viewModels<UserProfileViewModel>()

    override fun initView() {

        binding.apply {
            recyclerView.adapter = adapter

            // If queryUserInfo returns null, no rows are submitted, although the listeners below
            // are still attached.
            lifecycleScope.launch(Dispatchers.Main) {
                val userId = UserManager.getInstance().getUserId()
                val userInfoRepository: UserInfoRepository =
                    UserInfoRepository.getInstance()
                val userInfo: UserProfileInfo? = userInfoRepository
                    .queryUserInfo(userId)
                if (userInfo != null) {
                    // A voiceInputType of exactly 1 maps to voice activation; any other value, 0
                    // included, maps to push-to-talk. onVoiceModeChanged uses the same mapping.
                    val state = if (userInfo.userSet.voiceInputType == 1
                    ) "语音感应" else "按键说话"
                    // Unlike the switch rows, this row omits the trailing true argument and
                    // instead shows the current mode as its second argument.
                    var item = AccountSettingModel(
                        "语音输入模式",
                        state,
                        DimenUtils.dpToPx(4),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12)
                    )

                    // The three switch rows form one block: item2 passes padding in its third to
                    // fifth arguments, item6 passes it in its sixth and seventh, and item4 passes
                    // all zeros.
                    var item2 = AccountSettingModel(
                        "回音消除", "",
                        DimenUtils.dpToPx(10),
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        0,
                        0,
                        true
                    )
                    item2.isChecked = userInfo.userSet.echoEliminate == 1

                    val item4 = AccountSettingModel(
                        "智能降噪", "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        true
                    )
                    item4.isChecked = userInfo.userSet.noiseReduction == 1


                    val item6 = AccountSettingModel(
                        "麦克风增强", "",
                        0,
                        0,
                        0,
                        DimenUtils.dpToPx(12),
                        DimenUtils.dpToPx(12),
                        true
                    )
                    item6.isChecked = userInfo.userSet.micBoost == 1

                    // The listeners depend on these positions: 0 mode row, 1 title, 2 echo
                    // cancellation, 3 divider, 4 noise reduction, 5 divider, 6 mic boost.
                    val list: List<Any> = arrayListOf(
                        item,
                        SingleTitle("语音优化", DimenUtils.dpToPx(16)),
                        item2,
                        DriverModel(Color.parseColor("#EDEDED")),
                        item4,
                        DriverModel(Color.parseColor("#EDEDED")),
                        item6,
                    )
                    adapter.submitList(list)

                }
            }

            // Only position 0 opens the popup; taps on other rows do nothing here.
            adapter.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    if (voicePopup == null) {
                        // Passing the activity twice supplies both the context and the
                        // VoiceModeListener.
                        voicePopup = VoicePopupWindow(this@VoicePrivacySetting, this@VoicePrivacySetting)
                    }
                    voicePopup?.showPopupWindow()
                }
            }
            // Each branch sends only the one named setting, with isChecked already showing the new
            // state. For example, turning off noise reduction sends noiseReduction = 0.
            adapter.addOnItemChildClickListener(R.id.btn_switch) { _, view, position ->
                if (view is Switch) {
                    if (position == 2) {
                        viewModel.updateUserSettings(echoEliminate = if (view.isChecked) 1 else 0)
                    } else
                        if (position == 4) {
                            viewModel.updateUserSettings(noiseReduction = if (view.isChecked) 1 else 0)
                        } else
                            if (position == 6) {
                                viewModel.updateUserSettings(micBoost = if (view.isChecked) 1 else 0)
                            }
                }
            }
        }
    }

    /**
     * The switch listener is removed by the same view id it was registered with.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter.removeOnItemChildClickListener(R.id.btn_switch)
    }

    override fun initData() {
    }

    /**
     * The popup calls this with the selected mode. The row at position 0 is updated only if it is
     * an AccountSettingModel, which it is once the list is loaded.
     */
    override fun onVoiceModeChanged(mode: Int) {
        (adapter.getItem(0) as? AccountSettingModel)?.let {
            it.state = if (mode == 1) "语音感应" else "按键说话"
        }
        // The new mode is saved even when the list was never loaded and the row text could not be
        // updated.
        viewModel.updateUserSettings(voiceInputType = mode)
    }
}
