/*
 * Turns the IM SDK's group-info callback into a coroutine resume: success hands back the group
 * list, and an error resumes with an Exception that holds the code and message.
 */
package app.community

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class GroupInfoValueCallback(
    private val cont: CancellableContinuation<List<V2TIMGroupInfo>>
) : V2TIMValueCallback<List<V2TIMGroupInfo>> {
    override fun onSuccess(groups: List<V2TIMGroupInfo>) {
        cont.resume(groups)
    }

    override fun onError(i: Int, s: String) {
        cont.resumeWithException(Exception("Error $i: $s"))
    }
}
