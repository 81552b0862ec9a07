package app.chat

import com.tencent.imsdk.v2.V2TIMMessage
import javax.inject.Inject

/** Group chat sends for ChatFaceViewModel: a message to one group, with the default offline push info. */
class GroupChatRepository @Inject constructor() : ChatMessageSender() {
    fun send(message: V2TIMMessage?, groupId: String?) {
        sendMessage2(message, groupId, true, false, buildOfflinePushInfo())
    }
}
