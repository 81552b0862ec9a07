/*
 * Handles phone-number login by checking the bound phone and code fields, asking the SMS view
 * model to send a code, and passing login to the activity-scoped login view model. When the SMS
 * view model reports a successful send through codeResult, the get-code button is greyed out and
 * disabled while a countdown rewrites its label, and it is restored when the countdown ends. Focus
 * listeners attached in initView are cleared in onDestroyView, which also cancels any running
 * countdown.
 */
package com.game.play.mate.ui.login

import app.login.LoginViewModel2
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.hjq.toast.Toaster
import com.drake.interval.Interval
import app.binding.FragmentPhoneLoginBinding
import java.util.concurrent.TimeUnit
import app.ui.shimmer.SmsVerifyViewModel

class PhoneLoginFragment : BaseFragment<FragmentPhoneLoginBinding>(R.layout.fragment_phone_login) {

    /**
     * Scoped to the hosting activity, so state such as agreedToTerms is shared with the activity,
     * while smsViewModel lives only as long as this fragment.
     */
    private val loginViewModel: LoginViewModel2 by activityViewModels()
    private val smsViewModel: SmsVerifyViewModel by viewModels()

    /**
     * Holds the running countdown so a later successful send can replace it and onDestroyView can
     * cancel it.
     */
    private var countDownTimer: Interval? = null

    override fun initData() {

    }

    override fun initView() {
        loginViewModel.attachFocusListeners(binding.rootLayout)

        binding.btnLogin.setOnClickListener { onLoginClick(it) }
        binding.tvGetCode.setOnClickListener { onSendCodeClick(it) }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        smsViewModel.codeResult.observe(viewLifecycleOwner) { onSendCodeStateChanged(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        loginViewModel.clearFocusListeners(binding.rootLayout)

        super.onDestroyView()

        countDownTimer?.cancel()
    }


    /**
     * Checks run in order (phone, then code, then terms), and the first failure shows a toast and
     * returns, so loginByCode only gets two non-empty values.
     */
    fun onLoginClick(view: View) {
        if (TextUtils.isEmpty(binding.phoneNumber)) {
            Toaster.show("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(binding.verifyCode)) {
            Toaster.show("请输入验证码")
            return
        }
        if (loginViewModel.agreedToTerms) {
            loginViewModel.loginByCode(binding.phoneNumber, binding.verifyCode)
        } else {
            Toaster.show("请同意服务条款")
        }
    }


    fun onSendCodeClick(view: View) {
        if (!TextUtils.isEmpty(binding.phoneNumber)) {
            smsViewModel.sendCode(binding.phoneNumber, "bysms")
        } else {
            Toaster.show("请输入手机号")
        }
    }

    /**
     * A false result changes nothing, so the button stays enabled for another try.
     */
    private fun onSendCodeStateChanged(result: Boolean) {
        if (result) {
            binding.tvGetCode.setTextColor(Color.parseColor("#C2C2C2"))
            binding.tvGetCode.isEnabled = false
            // Cancelling the old timer first keeps two countdowns from writing the same label.
            countDownTimer?.cancel()
            // Counts down from 60 to 0 in one-second steps
            countDownTimer = Interval(0, 1, TimeUnit.SECONDS, 60)
            countDownTimer?.start()
            countDownTimer?.subscribe {
                binding.tvGetCode.text = String.format("(%ss)后重新获取", it)
            }
            // When the count ends, the button's original colour, text and clickability come back.
            countDownTimer?.finish {
                binding.tvGetCode.setTextColor(Color.parseColor("#00B2FF"))
                binding.tvGetCode.text = "获取验证码"
                countDownTimer?.cancel()
                binding.tvGetCode.isEnabled = true
            }
        }
    }
}
