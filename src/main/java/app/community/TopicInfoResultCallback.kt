/*
 * Wraps a continuation as a function, so the list of topic-info results passed to it resumes the
 * waiting coroutine.
 */
package app.community

import com.tencent.imsdk.v2.V2TIMTopicInfoResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TopicInfoResultCallback(
    private val cont: CancellableContinuation<List<V2TIMTopicInfoResult>>
) : ((List<V2TIMTopicInfoResult>) -> Unit) {
    override fun invoke(result: List<V2TIMTopicInfoResult>) {
        cont.resume(result)
    }
}
