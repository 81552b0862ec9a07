package wf

import group.listener.GroupListener
import group.listener.MessageListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app's IM listeners. App.initImListeners registers one SDK message listener and one
 * group/community listener, and hands every event on to the listeners held here, in the order
 * they were added. A listener added twice is held once.
 */
class ImListenerManager private constructor() {
    private val groupListeners = CopyOnWriteArrayList<GroupListener>()
    private val messageListeners = CopyOnWriteArrayList<MessageListener>()

    fun getGroupListeners(): List<GroupListener> = groupListeners

    fun getMessageListeners(): List<MessageListener> = messageListeners

    fun addGroupListener(listener: GroupListener) {
        groupListeners.addIfAbsent(listener)
    }

    fun removeGroupListener(listener: GroupListener) {
        groupListeners.remove(listener)
    }

    fun addMessageListener(listener: MessageListener) {
        messageListeners.addIfAbsent(listener)
    }

    fun removeMessageListener(listener: MessageListener) {
        messageListeners.remove(listener)
    }

    companion object {
        private val instance = ImListenerManager()

        @JvmStatic
        fun getInstance(): ImListenerManager = instance
    }
}
