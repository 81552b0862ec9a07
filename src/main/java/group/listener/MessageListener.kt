/*
 * Offers one message callback whose empty default makes overriding optional.
 */
package group.listener

import com.tencent.imsdk.v2.V2TIMMessage

interface MessageListener {

    fun onMessage(
        msg: V2TIMMessage
    ) {

    }
}
