/*
 * Lets a user set a new password after an SMS code is sent to the phone value. initView wires the
 * code-result observer, the click and toggle listeners and a masked hint. A true codeResult starts
 * a countdown in countdownTimer that keeps the send link disabled until it ends. Submitting checks
 * the password, then binding.phoneNumber, and marks the failing input with a red border. Only when
 * both pass does it call passwordViewModel.fetchWithMessage, and a successful result closes the
 * screen.
 */
package com.game.play.mate.ui.profile.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.game.play.mate.R
import com.game.play.mate.base.BaseActivity
import app.binding.ModifyPasswordBinding
import java.util.concurrent.TimeUnit
import com.drake.interval.Interval
import app.profile.UserProfileViewModel
import app.common.PasswordValidator
import util.dp
import app.ui.shimmer.SmsVerifyViewModel

class ModifyPassword : BaseActivity<ModifyPasswordBinding>(R.layout.activity_modify_password) {

    /**
     * Read once in initView to build the hint and again on each send tap; in a Kotlin string
     * template a null value prints as the text null.
     */
    @JvmField
    var phone: String? = null

    private var countdownTimer: Interval? = null

    private val codeViewModel by viewModels<SmsVerifyViewModel>()
    private val passwordViewModel by viewModels<UserProfileViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        codeViewModel.codeResult.observe(this, this::onCodeSentState)

        binding.confirmButton.setOnClickListener(this::onSubmitClick)
        binding.sendCodeText.setOnClickListener(this::onSendCodeClick)
        // An 11-digit number only shows its first three and last four digits
        binding.phoneHintText.text = "给 ${phone?.let {
            if (it.length == 11) {
                "${it.substring(0, 3)}****${it.substring(7)}"
            } else {
                it
            }
        }} 发送验证码"
        binding.passwordToggle.setOnCheckedChangeListener(this::onPasswordVisibilityChanged)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the timer stops further ticks from writing to views of a destroyed activity.
        countdownTimer?.close()
    }

    @SuppressLint("SetTextI18n")
    private fun onCodeSentState(sent: Boolean) {
        if (sent) {
            binding.sendCodeText.setTextColor(Color.parseColor("#C2C2C2"))
            binding.sendCodeText.isEnabled = false
            // The old timer is cancelled before a new one replaces it, so a second true result
            // never leaves two timers writing the same label.
            countdownTimer?.cancel()
            // End 0, period one second, start 60: the countdown runs from 60 down to 0, one tick
            // per second.
            countdownTimer = Interval(0, 1, TimeUnit.SECONDS, 60)
            countdownTimer?.start()
            countdownTimer?.subscribe(this::onCountdownTick)
            countdownTimer?.finish(this::onCountdownFinish)
        }
    }

    private fun onCountdownTick(timer: Interval, remainder: Long) {
        binding.sendCodeText.text = String.format("(%ss)后重新获取", remainder)
    }

    private fun onCountdownFinish(timer: Interval, time: Long) {
        binding.sendCodeText.setTextColor(Color.parseColor("#184579"))
        binding.sendCodeText.text = "获取验证码"
        countdownTimer?.cancel()
        // This is the only place the send link is enabled again after a code is sent.
        binding.sendCodeText.isEnabled = true
    }

    private fun onSubmitClick(view: View) {
        // Only an empty password or a false result from matchesPassword stops the submit here; the
        // code check below runs only after the password passes.
        if (binding.password.isNullOrEmpty()
            || PasswordValidator.getInstance()
                .matchesPassword(binding.password) == false
        ) {
            binding.passwordErrorText.text = "密码不符合规则"
            binding.passwordInput.shapeDrawableBuilder
                .setStrokeSize(0.5.dp)
                .setStrokeColor(Color.parseColor("#FA5F5A"))
                .intoBackground()
            return
        }
        if (binding.phoneNumber.isNullOrEmpty()) {
            binding.codeErrorText.text = "验证码错误"
            binding.codeInput.shapeDrawableBuilder
                .setStrokeSize(0.5.dp)
                .setStrokeColor(Color.parseColor("#FA5F5A"))
                .intoBackground()
            return
        }
        // Both values are non-empty at this point; onResetFinished closes the screen only when
        // success is true.
        passwordViewModel.fetchWithMessage(
            binding.phoneNumber,
            binding.password, this::onResetFinished
        )
    }

    private fun onResetFinished(message: String?, success: Boolean) {
        if (success) {
            finish()
        }
    }

    private fun onSendCodeClick(view: View) {
        codeViewModel.sendCode(phone, "password_edit")
    }

    private fun onPasswordVisibilityChanged(button: CompoundButton, visibility: Boolean) {
        if (visibility) {
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType can move the cursor, so it is put back at the end of the text; a null
        // text gives position 0.
        binding.passwordInput.setSelection(binding.passwordInput.text?.length ?: 0)
    }

}
