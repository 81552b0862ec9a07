/*
 * Performs a POST and converts the reply into a BaseTotalPageModel of ApplyFriendModel. invoke
 * checks that scope is still active, then gives a b_2 builder the url, POST, the scope's
 * CoroutineExceptionHandler and the body. It runs configure on the builder and offers it to
 * se.c_2.a_5.i() when that is non-null. The OkHttp call is executed synchronously, so the caller's
 * thread blocks until the reply arrives.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.notifications

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.ApplyFriendModel
import com.game.play.mate.model.BaseTotalPageModel
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class ApplyFriendPostCoroutine(
    private val url: String,
    private val body: Any?,
    private val configure: ((b_2) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): BaseTotalPageModel<ApplyFriendModel> {
        scope.coroutineContext.ensureActive()
        val requestBuilder = b_2().apply {
            X(url)
            U(d_2.POST)
            O(scope.coroutineContext[CoroutineExceptionHandler])
            g0(this@ApplyFriendPostCoroutine.body)
            // configure runs after the url, method and body are set.
            configure?.invoke(this)
        }
        se.c_2.a_5.i()?.a(requestBuilder)
        e_2.k(requestBuilder.o(), typeOf<BaseTotalPageModel<ApplyFriendModel>>())
        val request = requestBuilder.g()
        val httpCall = requestBuilder.n().newCall(request)
        val response = httpCall.execute()
        // Only conversion sits inside try, so errors from newCall or execute propagate unwrapped.
        return try {
            val converter = f_2.a(response.request)
            converter.a(
                typeOf<BaseTotalPageModel<ApplyFriendModel>>().javaType,
                response,
            ) as BaseTotalPageModel<ApplyFriendModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
