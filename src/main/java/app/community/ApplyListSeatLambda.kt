/*
 * Suspend extension on CoroutineScope that returns at once and does nothing.
 */
package app.community

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.applyListSeatLambda() {
    return
}
