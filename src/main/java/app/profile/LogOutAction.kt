/*
 * Runs the log-out POST on Dispatchers.IO and passes its Boolean result to a callback, either
 * directly or through LogOutAction.
 */
package app.profile

import com.drake.net.internal.NetDeferred
import app.ApiPaths
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.logOut(
    callback: (Boolean) -> Unit
) {
    val url = ApiPaths.logoutPath
    val block: b_2.() -> Unit = {}
    // There is no body and the block is empty, so only logOutRequest's defaults shape the request;
    // if await throws, callback is never called.
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) { logOutRequest(url, null, block) })
    val result = deferred.await()
    callback(result)
}

/**
 * The log-out request as a scopeNetLife block (`scopeNetLife(block = LogOutAction(onComplete))`).
 */
class LogOutAction(private val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.logOut(callback)
}
