/*
 * Screen that checks the new phone number with an SMS code before changing the account phone.
 * initView reads the check code and lets the user request a code. initData wires the bind button
 * to exchangePhone, with onVerifyResult as its callback. A true codeResult starts a countdown that
 * locks the request button. onDestroyView closes the timer.
 */
package com.game.play.mate.ui.profile.account.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.CheckPhoneBinding
import app.common.DimenUtils
import app.ui.shimmer.SmsVerifyViewModel
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.hjq.toast.Toaster
import app.bus.ChannelBus
import com.drake.interval.Interval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CheckExchangePhoneFragment : BaseFragment<CheckPhoneBinding>(R.layout.fragment_exchane_check_phone) {
    companion object {
        /**
         * The code travels in the arguments Bundle under "checkCode", the key initView reads back,
         * so it survives fragment recreation.
         */
        fun newInstance(checkCode: String): CheckExchangePhoneFragment {
            val args = Bundle()
            val fragment = CheckExchangePhoneFragment()
            args.putString("checkCode", checkCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null until initView runs; exchangePhone gets it as it is.
     */
    private var checkCode: String? = null
    /**
     * Kept in a field so a new code result can cancel the running countdown and onDestroyView can
     * close it.
     */
    private var countDownTimer: Interval? = null
    private val viewModel by viewModels<SmsVerifyViewModel>()


    private fun onVerifyResult(errMsg: String?, success: Boolean) {
        if (success) {
            // Posts under the "bindPhone" tag only when originPhone is non-null.
            binding.originPhone?.let { ChannelBus.post(it, "bindPhone") }
            lifecycleScope.launch(Dispatchers.IO) {
                UserInfoRepository.getInstance().updatePhone(UserManager.getInstance().getUserId(), binding.originPhone)
            }
            activity?.finish()
            Toaster.show("绑定成功")
        } else {
            // On failure, shows the message and outlines the input with a 0.5dp red stroke.
            binding.tvErrorPhone.setText(errMsg)
            binding.etInputPhone.shapeDrawableBuilder.setStrokeSize(DimenUtils.dpToPx(0.5))
                .setStrokeColor(Color.parseColor("#FA5F5A"))
                .intoBackground();
        }
    }


    override fun initData() {
        binding.btnBindingStep.setOnClickListener {
            viewModel.exchangePhone(binding.originPhone, binding.code, checkCode, this::onVerifyResult)
        }

        // Only a true result starts the countdown; false leaves the button enabled.
        viewModel.codeResult.observe(this) {
            if (it) {
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setTextColor(Color.parseColor("#C2C2C2"));
                // Cancels any earlier countdown first, so two timers never write the same label.
                countDownTimer?.cancel();
                // 60 ticks of one second each
                countDownTimer = Interval(0, 1, TimeUnit.SECONDS, 60)
                countDownTimer?.start();
                countDownTimer?.subscribe { secondsLeft ->
                    binding.tvGetCode.setText(String.format("(%ss)后重新获取", secondsLeft))
                }
                // When the count ends, restores the label text and colour and enables the button
                // again.
                countDownTimer?.finish {
                    binding.tvGetCode.setText("获取验证码");
                    countDownTimer?.cancel();
                    binding.tvGetCode.setTextColor(Color.parseColor("#00B2FF"));
                    binding.tvGetCode.setEnabled(true);
                }


            }
        }
    }

    override fun initView() {
        checkCode = arguments?.getString("checkCode")
        binding.tvGetCode.setOnClickListener {
            viewModel.sendCode(binding.originPhone, sms_type = "phone_replace")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer along with the view, since its callbacks write to binding.
        countDownTimer?.close()
    }

}
