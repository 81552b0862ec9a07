/*
 * Resets a password from a phone number, an SMS code and a new password. An activity-scoped view
 * model attaches the focus listeners and submits the credentials, while a fragment-scoped view
 * model sends the code and reports the result through LiveData. A successful send locks the
 * get-code label behind a countdown timer, and the timer is cancelled when the view is destroyed.
 */
package com.game.play.mate.ui.login

import app.login.LoginViewModel2
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.FindPasswordBinding
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.drake.interval.Interval
import app.ui.shimmer.SmsVerifyViewModel
import java.util.concurrent.TimeUnit

class FindPasswordFragment : BaseFragment<FindPasswordBinding>(
    R.layout.fragment_find_password
) {
    private val resetViewModel: LoginViewModel2 by activityViewModels()
    private val codeViewModel: SmsVerifyViewModel by viewModels()
    private var countDownTimer: Interval? = null

    override fun initData() {

    }

    override fun initView() {
        resetViewModel.attachFocusListeners(binding.rootLayout)
        binding.backText.setOnClickListener { parentFragmentManager.popBackStack() }
        // Only a true result locks the label. A failed send leaves it enabled, so the user can ask
        // for a code again at once.
        codeViewModel.codeResult.observe(viewLifecycleOwner) { success ->
            if (!success) return@observe
            binding.getCodeText.setTextColor(Color.parseColor("#C2C2C2"))
            binding.getCodeText.isEnabled = false
            // Cancelling any running timer first means a second successful send doesn't leave two
            // countdowns writing to the same label.
            countDownTimer?.cancel()
            // 60 second countdown ticking once per second
            countDownTimer = Interval(0, 1, TimeUnit.SECONDS, 60).apply { start() }
            countDownTimer?.subscribe { second ->
                binding.getCodeText.text = String.format("(%ss)后重新获取", second)
            }
            // When the countdown ends, the label gets back its active colour and text and accepts
            // clicks again.
            countDownTimer?.finish {
                binding.getCodeText.setTextColor(Color.parseColor("#00B2FF"))
                binding.getCodeText.text = "获取验证码"
                countDownTimer?.cancel()
                binding.getCodeText.isEnabled = true
            }
        }
        binding.getCodeText.setOnClickListener {
            codeViewModel.sendCode(binding.phone, "password_reset")
        }
        binding.saveButton.setOnClickListener {
            // The trailing lambda pops this screen off the back stack when submitCredentials
            // invokes it.
            resetViewModel.submitCredentials(binding.phone, binding.password, binding.code) {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        // The listeners are detached from the root layout before super.onDestroyView runs.
        resetViewModel.clearFocusListeners(binding.rootLayout)
        super.onDestroyView()
        // Cancelling the timer stops further ticks from writing to a destroyed view.
        countDownTimer?.cancel()
    }
}
