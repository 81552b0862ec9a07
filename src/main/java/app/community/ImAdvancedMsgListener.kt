/*
 * Listener for incoming IM messages that only passes onRecvNewMessage on to the base
 * implementation.
 */
package app.community

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

internal class ImAdvancedMsgListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        super.onRecvNewMessage(msg)
    }
}
