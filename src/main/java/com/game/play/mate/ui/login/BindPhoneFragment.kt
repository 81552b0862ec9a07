/*
 * Shows a screen where a phone number and SMS code are entered to bind and log in through a
 * third-party account, using the union id and wxBind flag passed in by newInstance. Tapping the
 * get-code button calls sendCode on the fragment-scoped view model, and its codeResult LiveData
 * starts a countdown that locks the button. Register checks the code and then calls loginWX or
 * loginQQ on the activity-scoped view model, sometimes only after a confirmation dialog. Focus
 * listeners attached in initView are removed in onDestroyView.
 */
package com.game.play.mate.ui.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.BindPhoneBinding3
import dialog.BindDialog
import app.login.LoginViewModel2
import app.ui.shimmer.SmsVerifyViewModel
import app.userdata.PrivacyPolicyManager
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.game.play.mate.model.Extra
import com.hjq.toast.Toaster
import com.drake.interval.Interval
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit
import com.drake.spannable.span.HighlightSpan as ColorClickSpan
import com.drake.spannable.appendSpan
import com.drake.spannable.movement.ClickableMovementMethod as ClickMovementMethod
import razerdp.basepopup.BasePopupWindow

class BindPhoneFragment : BaseFragment<BindPhoneBinding3>(R.layout.fragment_bind_phone) {

    private var countDownTimer: Interval? = null
    private var unionId: String? = null
    /**
     * Nullable because arguments?.getBoolean yields null without arguments; every use compares
     * with == true, so null takes the "qq_register" path.
     */
    private var wxBind: Boolean? = false
    /**
     * Activity-scoped, so the login calls go to the instance the host activity holds, while the
     * SMS view model below lives only as long as this fragment.
     */
    private val phoneViewModel: LoginViewModel2 by activityViewModels()
    private val thirdPartyViewModel: SmsVerifyViewModel by viewModels()

    companion object {
        // The keys "union_id" and "wxBind" must match the ones read back in initView.
        fun newInstance(wxUnionId: String, wxBind: Boolean): BindPhoneFragment {
            val fragment = BindPhoneFragment()
            val args = Bundle()
            args.putString("union_id", wxUnionId)
            args.putBoolean("wxBind", wxBind)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        unionId = arguments?.getString("union_id")
        wxBind = arguments?.getBoolean("wxBind")
        // Without this movement method the two highlighted spans would draw but not receive
        // clicks.
        binding.tvPrivacy.movementMethod = ClickMovementMethod.getInstance()
        binding.tvPrivacy.text = "我已阅读并同意".appendSpan(
            "《服务条款》", ColorClickSpan("#169BD5") {
                TheRouter.build("app/webView")
                    .withString("url", PrivacyPolicyManager.instance.getUserAgreement())
                    .navigation()
            }
        ).appendSpan("以及", null).appendSpan(
            "《隐私权政策》", ColorClickSpan("#169BD5") {
                TheRouter.build("app/webView")
                    .withString("url", PrivacyPolicyManager.instance.getPrivacyPolicy())
                    .navigation()
            }
        )
        // Paired with clearFocusListeners in onDestroyView, which must get the same root view.
        phoneViewModel.attachFocusListeners(binding.rootView)

        // A value already held when the view is created belongs to an earlier request, so its
        // first delivery is skipped.
        var skipHeld = thirdPartyViewModel.codeResult.value != null
        thirdPartyViewModel.codeResult.observe(viewLifecycleOwner) {
            if (skipHeld) {
                skipHeld = false
                return@observe
            }
            // Only a true result starts the countdown; false leaves the button enabled so the user
            // can retry.
            if (it) {
                binding.tvGetCode.setTextColor(Color.parseColor("#C2C2C2"))
                binding.tvGetCode.isEnabled = false
                // Cancels any earlier timer so two intervals never write to the same label.
                countDownTimer?.cancel()
                // Ticks once per second with 0 and 60 as its bounds; subscribe shows each tick
                // value in the label.
                countDownTimer = Interval(0, 1, TimeUnit.SECONDS, 60).apply {
                    start()
                }
                countDownTimer?.subscribe { seconds: Long ->
                    binding.tvGetCode.text = String.format("(%ss)后重新获取", seconds)
                }
                // When the interval ends, the label, colour and enabled state are restored so a
                // new code can be requested.
                countDownTimer?.finish {
                    binding.tvGetCode.setTextColor(Color.parseColor("#00B2FF"))
                    binding.tvGetCode.text = "获取验证码"
                    countDownTimer?.cancel()
                    binding.tvGetCode.isEnabled = true
                }
            }
        }

        binding.tvGetCode.setOnClickListener {
            thirdPartyViewModel.sendCode(
                binding.getPhone(), if (wxBind == true) "wx_register" else "qq_register"
            )
        }

        binding.btnRegister.setOnClickListener { view ->
            if (TextUtils.isEmpty(binding.getCode())) {
                Toaster.show("请输入验证码")
                return@setOnClickListener
            } else if (!binding.cbPrivacy.isChecked) {
                Toaster.show("请同意服务条款")
                return@setOnClickListener
            }
            thirdPartyViewModel.checkCode(
                binding.getPhone(), binding.getCode(),
                if (wxBind == true) "wx_register" else "qq_register"
            ) { msg, isSuccess, extra: Extra? ->
                if (isSuccess) {
                    // When extra.isBindWx is 1, login waits for the dialog's onConfirm; otherwise
                    // it runs at once.
                    if (extra != null && extra.isBindWx == 1) {
                        val popup = BindDialog(this, object : BindDialog.Callback {
                            override fun onConfirm() {
                                if (wxBind == true) {
                                    phoneViewModel.loginWX(binding.getPhone(), unionId, msg)
                                } else {
                                    phoneViewModel.loginQQ(binding.getPhone(), unionId, msg)
                                }
                            }
                        })
                        popup.showPopupWindow()
                        // Destroys the popup on dismiss, whether or not it was confirmed.
                        popup.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                popup.onDestroy()
                            }
                        })
                    } else {
                        if (wxBind == true) {
                            phoneViewModel.loginWX(binding.getPhone(), unionId, msg)
                        } else {
                            phoneViewModel.loginQQ(binding.getPhone(), unionId, msg)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding.rootView is still reachable.
        phoneViewModel.clearFocusListeners(binding.rootView)
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {
    }
}
