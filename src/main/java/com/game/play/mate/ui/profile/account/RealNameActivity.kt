/*
 * Runs a real-name verification screen. A button sends the name and phone from the binding to the
 * profile view model. When its callback returns a result, the screen shows a toast, posts the pass
 * flag, stores it for the current user and closes. initView only prepares the notice text with a
 * leading icon.
 */
package com.game.play.mate.ui.profile.account

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityRealNameBinding
import app.bus.ChannelBus
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import com.hjq.toast.Toaster
import app.common.DimenUtils.dpToPx
import image.ImageDrawable
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.profile.UserProfileViewModel as UserInfoViewModel
import span.SpanHelper
import app.userdata.UserInfoRepository
import app.userdata.UserManager

class RealNameActivity : BaseActivity<ActivityRealNameBinding>(R.layout.activity_real_name) {
    private val viewModel : UserInfoViewModel by viewModels()
    override fun initData() {
        this.binding.btnStep.setOnClickListener {
            // The callback receives the verification result, whose isPass value is both broadcast
            // and saved below.
            this.viewModel.getRealNameStatus(this.binding.name, this.binding.getPhone()) {
                Toaster.show("实名认证成功")
                // Sends isPass on the bus under the "realName" key for any listener of that key.
                ChannelBus.post(it.isPass,"realName")
                lifecycleScope.launch(Dispatchers.Main) {
                    val userId = UserManager.getInstance().getUserId()
                    UserInfoRepository.getInstance().updateRealAuthStatus(userId,it.isPass)
                    // finish() comes after the repository write in the same coroutine, so the
                    // screen closes only once that call returns.
                    finish()
                }
            }
        }
    }

    override fun initView() {
        this.binding.noticeText.apply {
            // The icon is built from a bundled mipmap scaled to 16 by 16 dp and placed before the
            // notice sentence.
            val imageSpan = SpanHelper.createImageSpan(
                imageUrl = "",
                placeholder = "image",
                drawable = ImageDrawable(this@RealNameActivity, R.mipmap.ic_notice_sound).toBitmap(
                    16.dpToPx(), 16.dpToPx()
                )
            )
            text = SpanHelper.appendText(imageSpan, "系统检测到您未完成实名认证,根据法律法规主管部门要求，保护您的合法权益，请尽快完成实名认证")
        }
    }
}
