/*
 * Sends a POST to ApiPaths.userInfoPath with a user id and an optional group id, and passes the
 * converted UserInfoModel to onComplete. invoke hands the constructor fields to getTargetUser.
 * That method builds and runs the request inside an async on Dispatchers.IO, awaits it and then
 * calls the callback.
 */
package app.profile

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.UserInfoModel
import ef.b_2
import ef.d_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import app.ApiPaths
import com.drake.net.internal.NetDeferred
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class TargetUserTask(
    private val onComplete: (UserInfoModel) -> Unit,
    private val userId: Int?,
    private val groupId: Int?,
) : suspend (CoroutineScope) -> Unit {

    /** scopeNetLife(block = this) runs the request in the scope it is given. */
    override suspend fun invoke(scope: CoroutineScope) = scope.getTargetUser(userId, groupId, onComplete)


    private fun b_2.fillUserParams(userId: Int?, groupId: Int?) {
        r("user_id", userId)
        // Null counts as 0, so group_id is added only for a positive id: null, 0 and -3 leave it
        // out, while 7 puts it in. user_id is sent every time, even when it is null.
        if ((groupId ?: 0) > 0) {
            r("group_id", groupId)
        }
    }

    /**
     * The SupervisorJob in the async context becomes the async's parent in place of the scope's
     * job. A failure inside therefore reaches the caller as an exception rethrown by await(),
     * rather than by failing the scope's job directly.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.getTargetUser(
        userId: Int?,
        groupId: Int?,
        onResult: (UserInfoModel) -> Unit
    ) {
        // POST request run on the IO dispatcher, its response converted to UserInfoModel
        val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = b_2()
            request.X(ApiPaths.userInfoPath)
            request.U(d_2.POST)
            request.O(coroutineContext[CoroutineExceptionHandler])
            request.g0(null)
            request.fillUserParams(userId, groupId)
            se.c_2.a_5.i()?.a(request)
            ef.e_2.k(request.o(), typeOf<UserInfoModel>())
            val response = request.n().newCall(request.g()).execute()
            try {
                val converted: Any? =
                    ef.f_2.a(response.request).a(typeOf<UserInfoModel>().javaType, response)
                converted as UserInfoModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        onResult(result)
    }
}
