/*
 * Posts to a given path and converts the response into a UserInfoModel. It takes the same steps as
 * the Boolean post blocks: a cancellation check, building the request from the path, the optional
 * body and the parameter block, executing it, and doing a typed conversion.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.community

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.UserInfoModel
import ef.b_2
import ef.e_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class UserInfoPostBlock(
    private val path: String,
    private val body: Any?,
    private val block: ((b_2) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope): UserInfoModel {
        // A cancelled scope throws here, so the request is never built or sent.
        scope.coroutineContext.ensureActive()
        val httpRequest = b_2().apply {
            X(path)
            U(ef.d_2.POST)
            O(scope.coroutineContext[kotlinx.coroutines.CoroutineExceptionHandler])
            g0(body)
            block?.invoke(this)
            se.c_2.a_5.i()?.a(this)
        }
        e_2.k(httpRequest.o(), typeOf<UserInfoModel>())
        val request = httpRequest.g()
        val execute = httpRequest.n().newCall(request).execute()
        return try {
            ef.f_2.a(execute.request)
                .a(typeOf<UserInfoModel>().javaType, execute) as UserInfoModel
        } catch (e: Throwable) {
            // Only cancellation and NetException escape as they are. A converter failure, or a
            // result that is not a UserInfoModel, is wrapped in ConvertException along with the
            // response.
            if (e is kotlinx.coroutines.CancellationException) throw e
            else if (e is NetException) throw e
            else throw ConvertException(
                execute,
                "An unexpected error occurred in the converter",
                e
            )
        }
    }
}
