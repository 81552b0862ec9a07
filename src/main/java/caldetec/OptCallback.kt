/*
 * Adapts a lambda to the manager's Listener interface, passing each changed opt, null included,
 * straight to the lambda.
 */
package caldetec

import com.game.play.mate.model.CaldetecOpt
import app.userdata.CaldetecOptManager as MsgrevOptManager

/**
 * 监听器实现类（使用Kotlin回调表达式）
 */
class OptCallback(private val onComplete: (CaldetecOpt?) -> Unit) : MsgrevOptManager.Listener {
    override fun onChanged(opt: CaldetecOpt?) {
        onComplete(opt)
    }
}
