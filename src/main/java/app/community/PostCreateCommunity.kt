/*
 * Sends a POST that returns a CreateCommunityModel, to a URL and with a body that the caller
 * supplies. The fixed-path helpers in this package pass null where this one passes body. The call
 * runs in an async on Dispatchers.IO, and the caller suspends on await. Converter errors are
 * wrapped in ConvertException, while cancellation and NetException propagate as they are.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.internal.NetDeferred
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.CreateCommunityModel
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

internal suspend inline fun CoroutineScope.PostCreateCommunity(url: String, body: Any? = null, noinline config: (b_2.() -> Unit)? = null): CreateCommunityModel {
    return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = b_2()
        request.X(url)
        request.U(d_2.POST)
        request.O(coroutineContext[CoroutineExceptionHandler])
        // With the default body of null, this step matches what the fixed-path helpers do.
        request.g0(body)
        // config runs after the defaults above and before okHttpRequest is produced, so whatever
        // it changes on request is included in the call.
        config?.invoke(request)
        se.c_2.a_5.i()?.a(request)
        e_2.k(request.o(), typeOf<CreateCommunityModel>())
        val okHttpRequest = request.g()
        val response = request.n().newCall(okHttpRequest).execute()
        try {
            // The cast accepts only a non-null CreateCommunityModel; anything else ends up in the
            // Throwable branch below.
            f_2.a(response.request).a(typeOf<CreateCommunityModel>().javaType, response) as CreateCommunityModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
}
