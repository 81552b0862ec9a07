/*
 * Sends messages through the Tencent IM SDK and records the ones that succeed.
 * buildOfflinePushInfo makes push info that callers can pass to sendMessage2, which targets a user
 * or a group according to isGroup. The messages list is filled only from the SDK's success
 * callback.
 */
package app.chat

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo
import kotlin.text.Charsets

open class ChatMessageSender {
    private val messages: MutableList<V2TIMMessage> = ArrayList()

    /**
     * This never returns null despite the nullable type. ext holds the JSON of a default
     * OfflinePushExtInfo, encoded as UTF-8.
     */
    fun buildOfflinePushInfo(): V2TIMOfflinePushInfo? {
        var offlinePushExtInfo = OfflinePushExtInfo()
        var v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        // A fresh OfflinePushExtInfo serialises with its default field values, and the JSON is
        // stored as bytes because ext is a byte array.
        v2TIMOfflinePushInfo.ext =
            Gson().toJson(offlinePushExtInfo).toByteArray(Charsets.UTF_8)
        return v2TIMOfflinePushInfo
    }

    // Messages that were sent successfully are kept in messages.
    fun sendMessage2(message: V2TIMMessage?, str: String?, isGroup: Boolean, force: Boolean,v2TIMOfflinePushInfo: V2TIMOfflinePushInfo?){
        // With isGroup true, str is passed as the group ID and the receiver is null. With isGroup
        // false, str is the receiver, so "u1" reaches user u1.
        V2TIMManager.getMessageManager()
            .sendMessage(
                message,
                if (isGroup) null else str,
                if (isGroup) str else null,
                2,
                force,
                v2TIMOfflinePushInfo,object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {

                    }

                    override fun onError(code: Int, desc: String) {

                    }

                    override fun onSuccess(t: V2TIMMessage) {
                        messages.add(t)
                    }
                }
            )
    }
}
