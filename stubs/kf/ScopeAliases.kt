// Aliases for drake Net's scope functions (stand-ins in com.drake.net.utils) under the names the
// app's code uses: kf.scopeNet (a mangled package) and the obfuscated file class kf.h_2
// (p = scopeNet, m = LifecycleOwner.scopeNetLife).
package kf

import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.utils.scopeNetLife
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

fun scopeNet(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope = com.drake.net.utils.scopeNet(dispatcher, block)

object h_2 {
    @JvmStatic
    fun p(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope = com.drake.net.utils.scopeNet(block = block)

    @JvmStatic
    fun m(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
        owner.scopeNetLife(block = block)
}
