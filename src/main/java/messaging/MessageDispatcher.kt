package messaging

import group.listener.MessageListener
import wf.ImListenerManager

/**
 * Where screens and view models sign up for new IM messages. The listeners are kept by
 * ImListenerManager, which App's SDK message listener feeds.
 */
class MessageDispatcher private constructor() {

    fun addListener(listener: MessageListener) {
        ImListenerManager.getInstance().addMessageListener(listener)
    }

    fun removeListener(listener: MessageListener) {
        ImListenerManager.getInstance().removeMessageListener(listener)
    }

    companion object {
        private val instance = MessageDispatcher()

        @JvmStatic
        fun getInstance(): MessageDispatcher = instance
    }
}
