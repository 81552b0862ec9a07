package app.login

import navigation.navigate
import route.buildRoute

/**
 * As a stateless object, the same onClick instance is passed on every recomposition.
 */
internal object ForgotPasswordAction : () -> Unit {
    override fun invoke() {
        navigateToFindPassword()
    }

    private fun navigateToFindPassword() {
        buildRoute("app/findPwd").navigate()
    }
}
