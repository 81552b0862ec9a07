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
import netconfig.NetConfig
import netdeferred.DeferredCoroutine
import netrequest.HttpMethod
import netrequest.HttpRequestBuilder
import netrequest.converter
import netrequest.setResponseType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CheckWxBindCoroutine(
    private val callback: (WxUnionId) -> Unit,
    private val openid: String,
    private val accessToken: String,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run(scope: CoroutineScope) {
        val path = ApiPaths.appWechatBindCheckPath
        // POST runs on the IO dispatcher under a supervisor job
        val unionId = DeferredCoroutine(scope.async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = HttpRequestBuilder()
            request.url = path
            request.method = HttpMethod.POST
            request.setExceptionHandler(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            request.addOpenidAndToken()
            // The interceptor runs after openid and the token are added, so it sees both
            // parameters.
            NetConfig.requestInterceptor?.intercept(request)
            request.requestBuilder.setResponseType(typeOf<WxUnionId>())
            val okHttpRequest = request.buildRequest()
            val response = request.client.newCall(okHttpRequest).execute()
            // Cancellation and NetException pass through unchanged. Any other converter or cast
            // error becomes a ConvertException holding the response.
            try {
                response.request.converter().convert<WxUnionId>(typeOf<WxUnionId>().javaType, response) as WxUnionId
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()
        // Runs only after await succeeds, back in the caller's context. A failed request throws
        // before reaching this line.
        callback(unionId)
    }

    fun HttpRequestBuilder.addOpenidAndToken() {
        addParam("openid", openid)
        addParam("access_token", accessToken)
    }
}
