/*
 * Adapts the IM SDK's topic-info callback to a plain function. On error it passes an empty list,
 * so the code and message are dropped.
 */
package app.community

import com.tencent.imsdk.v2.V2TIMTopicInfoResult
import com.tencent.imsdk.v2.V2TIMValueCallback


internal class TopicInfoValueCallback(
    private val callback: (List<V2TIMTopicInfoResult>) -> Unit
) : V2TIMValueCallback<List<V2TIMTopicInfoResult>> {
    override fun onSuccess(tiers: List<V2TIMTopicInfoResult>) {
        callback(tiers)
    }

    override fun onError(i: Int, s: String) {
        callback(emptyList())
    }
}
