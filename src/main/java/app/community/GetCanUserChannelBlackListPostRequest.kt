package app.community

import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

/**
 * POST for the channels a game team may use; same request shape as [getGroupListPostRequest]
 * (POST, group from the coroutine, tag = [model], caller's params, answer converted to [T]).
 */
suspend inline fun <reified T> CoroutineScope.getCanUserChannelBlackListPostRequest(
    url: String,
    model: Any?,
    noinline block: (BodyRequest.() -> Unit)? = null
): T = getGroupListPostRequest<T>(url, model, block)
