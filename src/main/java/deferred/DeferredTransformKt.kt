package deferred

import kotlinx.coroutines.Deferred

/**
 * Wraps this deferred together with [block] in a [DeferredTransform].
 *
 * @param block function to apply to the result of this deferred.
 * @return a [DeferredTransform] holding this deferred and [block].
 */
fun <T, R> Deferred<T>.transform(block: (T) -> R): DeferredTransform<T, R> {
    // Does not await the deferred or run block; it only stores both.
    return DeferredTransform(this, block)
}
