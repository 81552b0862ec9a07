/*
 * Posts a group id, a target user id and a role id to UltragroupPaths.memberRoleSetPath, then
 * calls a callback. invoke adds the three ids to the request inside the block it hands to
 * PostBooleanRole. PostBooleanRole runs the call on the IO dispatcher and suspends until the
 * Boolean result arrives. An exception from sending or converting leaves invoke, so onResult runs
 * only after a completed request.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException

internal class ChangeUserRoleAction(
    private val onResult: (Boolean) -> Unit,
    private val groupId: Int?,
    private val toUserId: Int?,
    private val roleId: Int?
) {
    /**
     * scope is used only to start the async call; invoke stays suspended in await until the call
     * finishes or throws.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.PostBooleanRole(UltragroupPaths.memberRoleSetPath) {
            addRoleParams(groupId, toUserId, roleId, this)
        }

        // Always passes true, and only after PostBooleanRole has returned without throwing.
        onResult(true)
    }

    private fun addRoleParams(
        groupId: Int?,
        toUserId: Int?,
        roleId: Int?,
        request: b_2
    ) {
        with(request) {
            r("group_id", groupId)
            r("to_user_id", toUserId)
            r("role_id", roleId)
        }
    }
}

// Posts on the IO dispatcher and converts the response body to a Boolean.
private suspend inline fun CoroutineScope.PostBooleanRole(
    path: String,
    noinline block: (b_2.() -> Unit)? = null
): Boolean {
    // The fresh SupervisorJob replaces the scope's Job, so a failure here does not cancel the
    // scope; it reaches the caller through await instead.
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = b_2()
        request.X(path)
        request.U(d_2.POST)
        request.O(coroutineContext[CoroutineExceptionHandler])
        request.g0(null)
        block?.invoke(request)
        se.c_2.a_5.i()?.a(request)
        e_2.k(request.o(), typeOf<Boolean>())
        val okHttpRequest = request.g()
        // execute blocks the thread until the response arrives, which is why this code runs on
        // Dispatchers.IO.
        val response = request.n().newCall(okHttpRequest).execute()
        try {
            f_2.a(response.request).a(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
}
