package deferred

import kotlinx.coroutines.Deferred

/**
 * Pairs a [Deferred] with the function to apply to its result.
 *
 * @property deferred the deferred supplying the input for [block].
 * @property block the transform applied to the result of [deferred].
 */
data class DeferredTransform<T, R>(val deferred: Deferred<T>, val block: (T) -> R)
