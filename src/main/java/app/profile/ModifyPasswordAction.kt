/*
 * Sends the password-edit POST on Dispatchers.IO, passing sms_code and password through the
 * request block. The Boolean result goes to a callback whose first argument is always null here.
 */
package app.profile

import com.drake.net.internal.NetDeferred
import app.ApiPaths
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.modifyPassword(
    smsCode: String,
    password: String,
    callback: (String?, Boolean) -> Unit
) {
    val url = ApiPaths.passwordEditPath
    // The body stays null, so the credentials reach the builder only through this block, which
    // modifyPasswordRequest runs after its defaults.
    val block: b_2.() -> Unit =
        { putCredentials(smsCode, password) }
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { modifyPasswordRequest(url, null, block) })
    val result = deferred.await()
    callback(null, result)
}

private fun b_2.putCredentials(smsCode: String, password: String) {
    s("sms_code", smsCode)
    s("password", password)
}

/**
 * The password-edit request as a scopeNetLife block
 * (`scopeNetLife(block = ModifyPasswordAction(onComplete, smsCode, password))`).
 */
class ModifyPasswordAction(
    private val callback: (String?, Boolean) -> Unit,
    private val smsCode: String?,
    private val password: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Null fields become empty strings, so ModifyPasswordAction(cb, null, "abc") passes "" for
     * sms_code and "abc" for password.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.modifyPassword(smsCode.orEmpty(), password.orEmpty(), callback)
}
