// Stand-in for drake Net (com.drake.net.utils.scope): a plain (non-network) coroutine scope on
// the given dispatcher; errors go to the scope's handler, and it can be cancelled from inside.
package com.drake.net.utils

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [block] in a new scope that lives until it ends or is cancelled. */
fun scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block)
