/*
 * No-argument click handler that navigates to the "app/findPwd" route via TheRouter.
 */
package app.login

import com.therouter.TheRouter

internal object ForgotPasswordAction : () -> Unit {
    override fun invoke() {
        navigateToFindPassword()
    }

    private fun navigateToFindPassword() {
        TheRouter.build("app/findPwd").navigation()
    }
}
