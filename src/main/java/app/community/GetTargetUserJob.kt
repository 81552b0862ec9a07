/*
 * Fetches a target user's info by sending the user and group ids to the user-info path, then
 * passes the parsed model to onResult. run starts the request as an async job on the IO
 * dispatcher, waits on it through NetDeferred, and calls the callback once the result arrives.
 */
package app.community

import app.ApiPaths
import com.game.play.mate.model.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest as HttpRequestBuilder

class GetTargetUserJob(
    private val onResult: (UserInfoModel) -> Unit,
    private val userId: Int?,
    private val groupId: Int?
){
    /** 在 IO 调度器上请求目标用户信息，等待结果后回调。 */
    suspend fun run(scope: CoroutineScope) {
        onResult(
            NetDeferred(
                scope.async(
                    context = Dispatchers.IO + SupervisorJob(),
                    block = UserInfoPostCall(
                        ApiPaths.userInfoPath,
                        null,
                        transition = { putUserAndGroupParams(userId, groupId, it) }
                    )
                )
            ).await()
        )
    }

    private fun putUserAndGroupParams(userId: Int?, groupId: Int?, it: HttpRequestBuilder) {
        it.param("user_id",userId)
        it.param("group_id",groupId)
    }
}
