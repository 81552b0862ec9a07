package app.profile

import app.ApiPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.QqUnionId
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import netconfig.NetConfig
import netdeferred.DeferredCoroutine
import netrequest.HttpMethod
import netrequest.HttpRequestBuilder
import netrequest.converter
import netrequest.setResponseType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CheckQqBindCoroutine(
    private val callback: (QqUnionId) -> Unit,
    private val accessToken: String,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        val path = ApiPaths.appQqBindCheckPath
        // POST runs on the IO dispatcher under a supervisor job
        val unionId = DeferredCoroutine(scope.async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = HttpRequestBuilder()
            request.url = path
            request.method = HttpMethod.POST
            request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            request.addAccessToken()
            NetConfig.requestInterceptor?.intercept(request)
            request.requestBuilder.setResponseType(typeOf<QqUnionId>())
            val okHttpRequest = request.buildRequest()
            val response = request.client.newCall(okHttpRequest).execute()
            // Cancellation and NetException pass through unchanged. Anything else thrown while
            // converting or casting is wrapped in a ConvertException that carries the response.
            try {
                response.request.converter().convert<QqUnionId>(typeOf<QqUnionId>().javaType, response) as QqUnionId
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // Runs only after await succeeds, in the caller's context rather than on IO. A failed
        // request throws before reaching this line.
        callback(unionId)
    }

    fun HttpRequestBuilder.addAccessToken() {
        addParam("access_token", accessToken)
    }
}
