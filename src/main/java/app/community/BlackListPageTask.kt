/*
 * Posts to the given url and converts the response into a page of black-list models. The b_2
 * instance is set up in a fixed order: url, POST method, the scope's exception handler and data,
 * then the caller's block, then an interceptor if one is registered.
 */
package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.BlackListModel
import ef.b_2
import ef.d_2
import ef.e_2
import ef.f_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import se.c_2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.fetchBlackListPage(
    url: String,
    data: Any?,
    block: (b_2.() -> Unit)?
): BaseTotalPageModel<BlackListModel> {
    val context = this.coroutineContext
    context.ensureActive()
    val requestBuilder = b_2()
    requestBuilder.X(url)
    requestBuilder.U(d_2.POST)
    requestBuilder.O(context[CoroutineExceptionHandler])
    requestBuilder.g0(data)
    block?.invoke(requestBuilder)
    val requestInterceptor = c_2.a_5.i()
    requestInterceptor?.a(requestBuilder)
    e_2.k(requestBuilder.o(), typeOf<BaseTotalPageModel<BlackListModel>>())
    val request = requestBuilder.g()
    val response = requestBuilder.n().newCall(request).execute()
    try {
        val type =
            typeOf<BaseTotalPageModel<BlackListModel>>().javaType
        return f_2.a(response.request)
            .a(type, response) as BaseTotalPageModel<BlackListModel>
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
