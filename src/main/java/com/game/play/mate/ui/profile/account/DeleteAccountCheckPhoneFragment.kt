/*
 * Runs the phone-check step of account deletion: it shows the user's masked phone number, sends an
 * SMS code on request and, after the entered code is verified, clears local user data and opens
 * the login route. The check code given to newInstance travels in the fragment arguments and is
 * passed along with the typed code for verification. One countdown timer field is shared by the
 * code-result observer, which restarts it, and onDestroyView, which closes it.
 */
package com.game.play.mate.ui.profile.account

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.AppViewModelFactory
import app.LoginViewModel
import auth.AuthManager
import app.binding.DeleteAccountCheckPhoneBinding
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.LoginViewModel2
import app.profile.UserProfileViewModel
import com.therouter.TheRouter
import com.drake.spannable.appendSpan
import com.drake.spannable.span.ColorSpan as SpanConfig
import com.drake.interval.Interval
import app.userdata.CommunityManager
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import app.ui.shimmer.SmsVerifyViewModel
import java.util.concurrent.TimeUnit

class DeleteAccountCheckPhoneFragment :
    BaseFragment<DeleteAccountCheckPhoneBinding>(R.layout.fragment_delete_account_check_phone) {
    private val accountViewModel: SmsVerifyViewModel by viewModels()
    private val phoneViewModel: UserProfileViewModel by activityViewModels()

    private val sendCodeViewModel: LoginViewModel2 by viewModels()
    private val helper by lazy { AppViewModelFactory() }
    private val profileViewModel: LoginViewModel by viewModels { helper }

    /**
     * Read from the arguments in initView; it stays null if the fragment was created without
     * newInstance.
     */
    private var checkCode: String? = null

    companion object {
        /**
         * Stores checkCode under the same key that initView reads back.
         */
        fun newInstance(checkCode: String): DeleteAccountCheckPhoneFragment {
            return DeleteAccountCheckPhoneFragment().apply {
                arguments = Bundle().apply {
                    putString("checkCode", checkCode)
                }
            }
        }
    }

    override fun initView() {
        checkCode = arguments?.getString("checkCode")
        // On each true result the send button is disabled and a 60-second countdown replaces its
        // text; a false result leaves the button unchanged.
        accountViewModel.codeResult.observe(this) { showed ->
            if (showed) {
                binding.tvGetCode.setTextColor(Color.parseColor("#C2C2C2"))
                binding.tvGetCode.isEnabled = false
                // Cancelling first keeps a resend from leaving two timers writing to the same
                // label.
                countDownTimer?.cancel()
                // Ticks once per second from 60 down to 0, so the label counts down the remaining
                // seconds.
                countDownTimer = Interval(0L, 1L, TimeUnit.SECONDS, 60L)
                countDownTimer?.start()
                countDownTimer?.subscribe { times ->
                    binding.tvGetCode.text =
                        String.format("(%ss)后重新获取", times)
                }
                // When the countdown ends, the button gets back its original color, text and
                // enabled state.
                countDownTimer?.finish {
                    binding.tvGetCode.setTextColor(Color.parseColor("#184579"))
                    binding.tvGetCode.text = "获取验证码"
                    countDownTimer?.cancel()
                    binding.tvGetCode.isEnabled = true
                }
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val info = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().userId)
            // An 11-digit phone number is shown with its middle four digits masked
            binding.tvTitle.text = "申请注销"
                .appendSpan(
                    "\t+86 " + (if (info!!.phone.length == 11) {
                        // For 13812345678 this gives 138****5678, keeping the first three and last
                        // four digits.
                        val hiddenPhone = info.phone.substring(0, 3) +
                                "****" + info.phone.substring(7)
                        hiddenPhone
                    } else info.phone) + '\t',
                    SpanConfig("#0BD58A")
                )
                .appendSpan("绑定的账号", null)
            binding.tvPhone.text = "给 " + (if (info.phone.length == 11) {
                val hiddenPhone = info.phone.substring(0, 3) +
                        "****" + info.phone.substring(7)
                hiddenPhone
            } else info.phone) + " 发送验证码"
            // The click handler is attached only after the profile has loaded, so taps before then
            // do nothing.
            binding.tvGetCode.setOnClickListener {
                accountViewModel.sendCode(
                    info?.phone, "account_cancel"
                )
            }
        }
        binding.btnApplyDelete.setOnClickListener {
            // Cleanup runs in its own coroutine, so navigation and the toast happen without
            // waiting for the local data to be cleared.
            phoneViewModel.verifyCode(binding.verifyCode, checkCode) { _ ->
                lifecycleScope.launch(Dispatchers.Main) {
                    UserInfoRepository.getInstance().deleteUserTable()
                    UserManager.getInstance().clear()
                    CommunityManager.instance.clearCache()
                }
                TheRouter.build("app/oneKeyLogin").navigation()
                Toaster.show("申请注销成功")
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        AuthManager.getInstance().releaseAuthUi()
    }

    /**
     * Shared by the code observer and onDestroyView; it is null until the first successful send.
     */
    private var countDownTimer: Interval? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Closing here stops tick callbacks that would otherwise touch the destroyed view's
        // binding.
        countDownTimer?.close()
    }
}
