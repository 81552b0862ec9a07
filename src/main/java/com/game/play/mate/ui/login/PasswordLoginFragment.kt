/*
 * Checks the form and hands the login to the activity-scoped LoginViewModel2, so LoginActivity
 * sees the result. Focus listeners are attached to the root in initView and removed in
 * onDestroyView, while the binding is still readable. The toggle switches the password field
 * between hidden and plain text.
 */
package com.game.play.mate.ui.login

import android.text.InputType
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import app.binding.FragmentPasswordLoginBinding
import app.login.LoginViewModel2
import com.drake.channel.sendEvent
import com.game.play.mate.R
import com.game.play.mate.base.BaseFragment
import com.hjq.toast.Toaster

/**
 * The password tab of LoginFragment: phone and password sign in through the activity's
 * LoginViewModel2 (whose loginModel LoginActivity observes); "forgot password" asks LoginActivity
 * for its find-password page.
 */
class PasswordLoginFragment : BaseFragment<FragmentPasswordLoginBinding>(R.layout.fragment_password_login) {

    private val loginViewModel: LoginViewModel2 by activityViewModels()

    override fun initView() {
        loginViewModel.attachFocusListeners(binding.rootLayout)
        binding.loginButton.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one toast shows; the
            // terms check runs only once both fields are filled.
            when {
                TextUtils.isEmpty(binding.phone) -> Toaster.show("请输入手机号")
                TextUtils.isEmpty(binding.password) -> Toaster.show("请输入密码")
                !loginViewModel.agreedToTerms -> Toaster.show("请同意服务条款")
                else -> loginViewModel.login(binding.phone, binding.password)
            }
        }
        binding.passwordToggle.setOnCheckedChangeListener { _, visible ->
            binding.passwordEdit.inputType = InputType.TYPE_CLASS_TEXT or
                    if (visible) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text; null text counts as length 0.
            binding.passwordEdit.setSelection(binding.passwordEdit.text?.length ?: 0)
        }
        // Sent as an event named "findPassword" with an empty payload.
        binding.findPasswordText.setOnClickListener { sendEvent("", "findPassword") }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the binding is still available.
        loginViewModel.clearFocusListeners(binding.rootLayout)
        super.onDestroyView()
    }
}
