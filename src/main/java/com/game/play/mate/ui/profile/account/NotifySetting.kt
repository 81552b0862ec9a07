/*
 * Shows a notification settings screen as a list of switch rows and saves each switch change
 * through the user profile view model. initView fills the shared adapter from repository lookups
 * for the current user inside a main-thread coroutine. The click listener then maps list positions
 * back to settings, so the row order built in initView and the position numbers in the listener
 * must stay in step.
 */
package com.game.play.mate.ui.profile.account

import android.widget.Switch
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.PrivacyBaseBinding
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.game.play.mate.model.AccountSettingModel
import com.game.play.mate.model.SingleTitle
import com.hjq.permissions.XXPermissions
import common.PermissionInterceptor
import app.common.DimenUtils.dpToPx
import kotlinx.coroutines.launch
import account.adapter.AccountMenuAdapter
import kotlinx.coroutines.Dispatchers
import app.profile.UserProfileViewModel as UserInfoViewModel
import app.userdata.UserInfoRepository
import app.userdata.UserManager

/**
 * 通知相关设置
 */
class NotifySetting : BaseActivity<PrivacyBaseBinding>(R.layout.activity_user_privacy) {
    /**
     * One adapter instance is shared by the coroutine that submits the rows and by the switch
     * click listener, which relies on the positions of those rows.
     */
    private val adapter : AccountMenuAdapter = AccountMenuAdapter()
    private val viewModel: UserInfoViewModel by viewModels()

    override fun initData() {

    }

    override fun initView() {
        this.binding.recyclerView.adapter = this.adapter
        lifecycleScope.launch(Dispatchers.Main) {
            // Lookups run on the main dispatcher, so the rows appear only once every query for the
            // current user has returned.
            val userInfo = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())


            val settingNotify = AccountSettingModel(
                title = "是否允许通知",
                marginStart = 12.dpToPx(),
                marginEnd = 12.dpToPx(),
                paddingStart = 12.dpToPx(),
                paddingEnd = 12.dpToPx(),
                hasSwitch = true
            ).apply {
                // A null profile or a missing userSet makes the comparison false, so the general
                // notice switch then starts off.
                isChecked = userInfo?.userSet?.isAllowNotice == 1
            }


            val settingVoiceNotify1 = AccountSettingModel(
                title = "进入语音频道",
                marginTop = 10.dpToPx(),
                marginStart = 12.dpToPx(),
                marginEnd = 12.dpToPx(),
                paddingStart = 12.dpToPx(),
                paddingEnd = 12.dpToPx(),
                hasSwitch = true
            ).apply {
                // The stored value acts as a flag: only 1 shows the switch on, and 0 or any other
                // value shows it off.
                isChecked = UserInfoRepository.getInstance()
                    .queryChannelEnterRoom(UserManager.getInstance().getUserId()) == 1
            }
            val settingVoiceNotify2 = AccountSettingModel(
                title = "离开语音频道",
                marginTop = 10.dpToPx(),
                marginStart = 12.dpToPx(),
                marginEnd = 12.dpToPx(),
                paddingStart = 12.dpToPx(),
                paddingEnd = 12.dpToPx(),
                hasSwitch = true
            ).apply {
                isChecked = UserInfoRepository.getInstance()
                    .queryChannelLeaveRoom(UserManager.getInstance().getUserId()) == 1
            }
            // List order fixes the positions used below: 0 is the general notice, 1 the section
            // title, 2 entering a voice channel and 3 leaving one.
            adapter.submitList(
                listOf(*
                    arrayOf(
                        settingNotify , SingleTitle("通知声音管理",16.dpToPx()), settingVoiceNotify1 ,settingVoiceNotify2
                    )
                )
            )
        }


        // By the time this listener runs the Switch has already toggled, so v.isChecked is the new
        // state, turned into 1 for on and 0 for off.
        this.adapter.addOnItemChildClickListener(R.id.btn_switch) { _, v, position ->
            if (v is Switch) {
                // Position 1 is the title row with no switch, so it has no branch.
                when(position){
                    0 -> {
                        // The notice setting is saved as switched, whatever the permission request
                        // answers.
                        this.viewModel.updateUserSettings(isAllowNotice = if (v.isChecked) 1 else 0)
                        // The empty callback means the result of the permission request changes
                        // nothing on this screen.
                        XXPermissions.with(this).permission(android.Manifest.permission.POST_NOTIFICATIONS)
                            .interceptor(PermissionInterceptor())
                            .request { _, _ -> }
                    }

                    2 -> {
                        // Turning this row on saves enterChannelNotice as 1, and turning it off
                        // saves 0; the other settings are left out of the call.
                        this.viewModel.updateUserSettings(enterChannelNotice = if (v.isChecked) 1 else 0)
                    }
                    3 -> {
                        this.viewModel.updateUserSettings(exitChannelNotice = if (v.isChecked) 1 else 0)
                    }
                }

            }
        }
    }


}
