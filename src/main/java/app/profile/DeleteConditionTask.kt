/*
 * Sends one POST to ApiPaths.beforeAccountCancelPath with the is_give_up value and turns the reply
 * into a DeleteConditionModel for the onComplete callback. The class is a suspend (CoroutineScope)
 * -> Unit, so an instance can be passed as a coroutine block, and invoke forwards the constructor
 * fields to getDeleteAccountCondition. That method builds and executes the request inside an async
 * on Dispatchers.IO, awaits it, and only then calls the callback in the caller's coroutine.
 */
package app.profile

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.DeleteConditionModel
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

class DeleteConditionTask(
    private val onComplete: (DeleteConditionModel) -> Unit,
    private val isGiveUp: Int,
) : suspend (CoroutineScope) -> Unit {

    /** scopeNetLife(block = this) runs the request in the scope it is given. */
    override suspend fun invoke(scope: CoroutineScope) = scope.getDeleteAccountCondition(isGiveUp, onComplete)


    private fun b_2.fillGiveUpParam(isGiveUp: Int) {
        r("is_give_up", isGiveUp)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.getDeleteAccountCondition(
        isGiveUp: Int,
        onResult: (DeleteConditionModel) -> Unit
    ) {
        // POST request run on the IO dispatcher, its response converted to DeleteConditionModel
        val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            // Throws CancellationException before any request is built if the coroutine was
            // already cancelled.
            coroutineContext.ensureActive()
            val request = b_2()
            request.X(ApiPaths.beforeAccountCancelPath)
            request.U(d_2.POST)
            request.O(coroutineContext[CoroutineExceptionHandler])
            request.g0(null)
            request.fillGiveUpParam(isGiveUp)
            se.c_2.a_5.i()?.a(request)
            ef.e_2.k(request.o(), typeOf<DeleteConditionModel>())
            // execute() blocks the thread until the reply arrives, which is why the block runs on
            // Dispatchers.IO.
            val response = request.n().newCall(request.g()).execute()
            try {
                val converted: Any? =
                    ef.f_2.a(response.request).a(typeOf<DeleteConditionModel>().javaType, response)
                converted as DeleteConditionModel
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // Reached only when await() returns normally; any thrown exception skips the callback and
        // propagates to the caller.
        onResult(result)
    }
}
