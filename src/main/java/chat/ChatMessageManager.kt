package chat

import com.tencent.imsdk.v2.V2TIMMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide list of listeners told about messages the app sent itself outside the chat
 * screen (e.g. the voice channel's "joined" notice), so open chat views can show them at once.
 * Listeners register by adding themselves to [getListeners].
 */
class ChatMessageManager private constructor() {

    fun interface MessageSentListener {
        fun onMessageSent(message: V2TIMMessage?)
    }

    private val listeners = CopyOnWriteArrayList<MessageSentListener>()

    /** The live listener list; safe to change while it is being iterated. */
    fun getListeners(): MutableList<MessageSentListener> = listeners

    companion object {
        private val instance = ChatMessageManager()

        @JvmStatic
        fun getInstance(): ChatMessageManager = instance
    }
}
