/*
 * Sends a POST to ApiPaths.myInfoEditPath carrying the constructor's profile fields and reports
 * the converted Boolean reply to onComplete. invoke passes six of the fields as arguments to
 * editUserInfo. That method builds the request in an async on Dispatchers.IO, awaits it and then
 * calls the callback. sex and birthday are read from the instance instead of arriving as
 * parameters. Conversion failures other than cancellation and NetException are rethrown as
 * ConvertException.
 */
package app.profile

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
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

class EditUserInfoTask(
    private val onComplete: (Boolean) -> Unit,
    private val nickname: String?,
    private val sign: String?,
    private val avatar: String?,
    private val profileBannerPic: String?,
    private val picWall: String?,
    private val avatarParam: String?,
    private val sex: String? = null,
    private val birthday: String? = null,
) : suspend (CoroutineScope) -> Unit {

    /** scopeNetLife(block = this): null fields are left out of the form, so only given ones change. */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.editUserInfo(nickname, sign, avatar, profileBannerPic, picWall, avatarParam, onComplete)


    /**
     * Makes one s call per field in a fixed order and passes nulls through as they are; sex and
     * birthday are added separately after it.
     */
    private fun b_2.fillEditParams(
        nickname: String?,
        sign: String?,
        avatar: String?,
        profileBannerPic: String?,
        picWall: String?,
        avatarParam: String?
    ) {
        s("nickname", nickname)
        s("sign", sign)
        s("avatar", avatar)
        s("profile_banner_pic", profileBannerPic)
        s("pic_wall", picWall)
        s("avatar_param", avatarParam)
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.editUserInfo(
        nickname: String?,
        sign: String?,
        avatar: String?,
        profileBannerPic: String?,
        picWall: String?,
        avatarParam: String?,
        onResult: (Boolean) -> Unit
    ) {
        // POST request run on the IO dispatcher, its response converted to Boolean
        val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            coroutineContext.ensureActive()
            val request = b_2()
            request.X(ApiPaths.myInfoEditPath)
            request.U(d_2.POST)
            request.O(coroutineContext[CoroutineExceptionHandler])
            request.g0(null)
            request.fillEditParams(nickname, sign, avatar, profileBannerPic, picWall, avatarParam)
            // These use the instance fields, not parameters of editUserInfo, so a direct call to
            // editUserInfo with other arguments still sends this task's sex and birthday.
            request.s("sex", sex)
            request.s("birthday", birthday)
            se.c_2.a_5.i()?.a(request)
            ef.e_2.k(request.o(), typeOf<Boolean>())
            val response = request.n().newCall(request.g()).execute()
            try {
                val converted: Any? = ef.f_2.a(response.request).a(typeOf<Boolean>().javaType, response)
                // If the converter yields null or a non-Boolean value, this cast throws, and the
                // last catch wraps that error in a ConvertException with the response attached.
                converted as Boolean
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
