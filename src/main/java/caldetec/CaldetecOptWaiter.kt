/*
 * Delivers a user's CaldetecOpt to a caller once. If the manager already holds it, the caller gets
 * it at once; otherwise the caller gets it when the manager's listener later reports an opt whose
 * id matches. Waiting callbacks sit in a map keyed by user id, which awaitOpt fills and
 * dispatchOpt drains.
 */
package caldetec

import com.game.play.mate.model.CaldetecOpt
import app.userdata.CaldetecOptManager as MsgrevOptManager

/**
 * 单例等待器
 */
class CaldetecOptWaiter {
    private var listener: OptCallback?
    private val pending: MutableMap<String, (CaldetecOpt) -> Unit>

    companion object {
        private val INSTANCE = CaldetecOptWaiter()

        /** The same single instance, under the name some screens use. */
        @JvmField
        val instance: CaldetecOptWaiter = INSTANCE
        
        /** 获取单例实例 */
        @JvmStatic
        fun getInstance(): CaldetecOptWaiter = INSTANCE
    }

    init {
        pending = HashMap(4)
        // 初始化监听器，并将其注册到MsgrevOptManager中
        listener = OptCallback { opt -> dispatchOpt(opt) }
        // Registering in the constructor routes every manager change to dispatchOpt until
        // unregister is called, and unregister leaves pending callbacks in the map.
        MsgrevOptManager.getInstance().addListener(listener)
    }

    /** 将到达的消息交给对应用户的等待回调（回调只触发一次） */
    private fun dispatchOpt(opt: CaldetecOpt?) {
        // A null opt, or one whose id has no waiter, is dropped; removing the entry before
        // invoking it makes each callback fire at most once.
        opt?.let { validOpt ->
            pending.remove(validOpt.id)?.also { completer ->
                completer(validOpt)
            }
        }
    }

    /** 获取指定用户的消息；尚未就绪时等待其到达后再回调 */
    fun awaitOpt(userId: String, onComplete: (CaldetecOpt) -> Unit) {
        val directOpt = MsgrevOptManager.getInstance().findMsgreOpt(userId)
        if (directOpt != null) {
            onComplete(directOpt)
            return
        }
        // A second wait for the same user replaces the earlier callback, which then never runs.
        pending[userId] = onComplete
    }

    /** [awaitOpt] under the name some screens use; their callbacks accept a nullable opt. */
    fun queryRecvOpt(userId: String, onComplete: (CaldetecOpt?) -> Unit) {
        awaitOpt(userId, onComplete)
    }

    /** 注销监听 */
    fun unregister() {
        MsgrevOptManager.getInstance().removeListener(listener)
    }
}
