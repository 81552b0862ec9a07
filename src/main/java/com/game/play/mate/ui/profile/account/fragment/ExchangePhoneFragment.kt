/*
 * Sends and checks an SMS code for the phone number passed in the host activity's intent, with the
 * "check_old_phone" type on both calls. A successful send, reported through codeResult, disables
 * the get-code button and runs a resend countdown. Typing clears the error text and border, and
 * the next-step button submits the entered code and posts the returned message as a "nextStep"
 * event on success. The countdown Interval is shared state: it is cancelled before each restart
 * and closed with the view.
 */
package com.game.play.mate.ui.profile.account.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import app.binding.PhoneExchangeFragmentBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import event.postEvent
import com.drake.interval.Interval
import util.dp as dp2
import app.ui.shimmer.SmsVerifyViewModel
import java.util.concurrent.TimeUnit

class ExchangePhoneFragment : BaseFragment<PhoneExchangeFragmentBinding>(R.layout.fragment_exchane_phone){

    private var phone: String? = null
    private val viewModel: SmsVerifyViewModel by viewModels()

    /**
     * Holds the running resend countdown; it stays null until the first successful send.
     */
    private var countDownTimer: Interval? = null

    override fun initView() {
        phone = activity?.intent?.getStringExtra("phone")
        // 11-digit numbers are shown with the middle four digits masked
        binding.tvPhone.text = "给 ${phone?.let {
            if (it.length == 11) {
                it.substring(0, 3) + "****" + it.substring(7)
            } else {
                it
            }
        }} 发送验证码"
        binding.tvGetCode.setOnClickListener {
            viewModel.sendCode(phone,"check_old_phone")
            binding.etInputCode.requestFocus()
            KeyboardUtils.showSoftInput(binding.etInputCode)
        }
        binding.etInputCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A count above 0 means characters were inserted, so deleting characters leaves
                // the error message and border as they are.
                if (count > 0){
                    binding.tvErrorMsg.text = ""
                    binding.etInputCode.shapeDrawableBuilder.setStrokeSize(0.dp2).setStrokeColor(Color.parseColor("#FA5F5A")).intoBackground()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        viewModel.codeResult.observe(this){
            if (it){
                binding.tvGetCode.setTextColor(Color.parseColor("#C2C2C2"))
                binding.tvGetCode.isEnabled = false
                // Cancelling first stops a repeated success from running two countdowns that both
                // write the button text.
                countDownTimer?.cancel()
                //开始倒计时
                countDownTimer = Interval(0L, 1L, TimeUnit.SECONDS, 60L).apply {
                    start()
                    subscribe { binding.tvGetCode.text = String.format("(%ss)后重新获取", it) }
                    finish { binding.tvGetCode.setTextColor(Color.parseColor("#184579"));binding.tvGetCode.text = "获取验证码";countDownTimer?.cancel();binding.tvGetCode.isEnabled = true }
                }
            }
        }
        binding.btnNextStep.setOnClickListener {
            // The callback's boolean picks the branch: on success msg is posted as the event, and
            // on failure it is shown as the error text.
            viewModel.checkCode(phone,binding.getPhone(),"check_old_phone"){ msg, b, _ ->
                if(b){
                    binding.etInputCode.shapeDrawableBuilder.setStrokeSize(0).intoBackground()
                    binding.tvErrorMsg.text = ""
                    msg?.postEvent("nextStep")
                }else{
                    binding.etInputCode.shapeDrawableBuilder.setStrokeSize(0.5.dp2).setStrokeColor(Color.parseColor("#FA5F5A")).intoBackground()
                    binding.tvErrorMsg.text = msg
                }
            }
        }
    }

    override fun initData() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Closing the timer here keeps its ticks from writing to the binding after the view is
        // destroyed.
        countDownTimer?.close()
    }

}
