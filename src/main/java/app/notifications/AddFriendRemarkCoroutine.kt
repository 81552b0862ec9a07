/*
 * Sends a friend remark as a POST to FRIEND_REMARK_PATH and reports the Boolean reply to onResult.
 * invoke runs BooleanPostCoroutine on the IO dispatcher, awaits it through NetDeferred and passes
 * the value on. configureRemark puts the remark and userId on the request builder.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.internal.NetDeferred
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AddFriendRemarkCoroutine(
    private val onResult: (Boolean) -> Unit,
    private val remark: String,
    private val userId: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val path = ApiPaths.FRIEND_REMARK_PATH
        onResult(
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    BooleanPostCoroutine(
                        url = path,
                        body = null,
                        configure = { configureRemark(remark, userId, it) },
                    )(this)
                },
            ).await(),
        )
    }

    companion object {
        fun configureRemark(
            remark: String,
            userId: Int?,
            requestBuilder: b_2,
        ) {
            requestBuilder.s("remark", remark)
            requestBuilder.r("f_user_id", userId)
        }
    }
}
