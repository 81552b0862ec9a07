/*
 * Send callback for IM messages whose success, error and progress handlers all have empty bodies.
 */
package app.community

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

internal class SendMessageCallback : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(t: V2TIMMessage) {
    }

    override fun onError(code: Int, desc: String) {
    }

    override fun onProgress(progress: Int) {
    }
}
