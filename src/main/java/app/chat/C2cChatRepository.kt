package app.chat

import com.tencent.imsdk.v2.V2TIMMessage
import javax.inject.Inject

/** One-to-one chat sends for ChatFaceViewModel: a message to one user, with the default offline push info. */
class C2cChatRepository @Inject constructor() : ChatMessageSender() {
    fun send(message: V2TIMMessage?, userId: String?) {
        sendMessage2(message, userId, false, false, buildOfflinePushInfo())
    }
}
