/*
 * Posts a forced mic-line exit for toUserId on channelId and waits for it to finish, discarding
 * the Boolean reply.
 */
package app.community

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.KickSeatCoroutine(
    toUserId: Int?,
    channelId: Int?,
) {
    val path = "api/ultragroup/mic_line_force_exit"

      Post<Boolean>(path) {
        param("to_user_id", toUserId)
        param("channel_id", channelId)

    }.await()

}
