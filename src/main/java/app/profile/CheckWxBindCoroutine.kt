/*
 * Posts openid and access token to ApiPaths.appWechatBindCheckPath, converts the reply into a
 * WxUnionId and passes it to callback. invoke delegates to run, so the object can be handed
 * directly to anything expecting a suspend block over a CoroutineScope. Inside an async on
 * Dispatchers.IO, the request is built, given its parameters, passed to the optional global
 * interceptor, executed synchronously and converted. Because that async gets its own SupervisorJob
 * as parent, it is detached from the scope's job. Errors surface to the caller only through await.
 */
package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.WxUnionId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import com.drake.net.NetConfig
import com.drake.net.internal.NetDeferred
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CheckWxBindCoroutine(
    private val callback: (WxUnionId) -> Unit,
    private val openid: String?,
    private val accessToken: String?,
) : suspend (CoroutineScope) -> Unit {
    /** scopeNetLife(block = this) runs the request in the scope it is given. */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        val path = ApiPaths.appWechatBindCheckPath
        // POST runs on the IO dispatcher under a supervisor job
        val unionId = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            // Stops early with CancellationException when the job is already cancelled, so no
            // request goes out.
            coroutineContext.ensureActive()
            val request = BodyRequest()
            request.setPath(path)
            request.method = Method.POST
            request.setGroup(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            request.addOpenidAndToken()
            NetConfig.requestInterceptor?.interceptor(request)
            // The expected type recorded on the request matches the type given to onConvert below.
            request.okHttpRequest.setKType(typeOf<WxUnionId>())
            val okHttpRequest = request.buildRequest()
            // This is a blocking OkHttp call, which is why the block runs on Dispatchers.IO.
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            try {
                // A cast failure or any unexpected converter error is wrapped into
                // ConvertException. Cancellation and NetException are rethrown as they are.
                response.request.converter().onConvert<WxUnionId>(typeOf<WxUnionId>().javaType, response) as WxUnionId
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // Reached only when await returns a value, so callback never sees a failed request.
        callback(unionId)
    }

    /**
     * Adds both values under the names openid and access_token before the interceptor runs.
     */
    fun BodyRequest.addOpenidAndToken() {
        param("openid", openid)
        param("access_token", accessToken)
    }
}
