// Stand-in for drake Net (com.drake.net.internal.NetDeferred): the Deferred that Post/Get return.
package com.drake.net.internal

import kotlinx.coroutines.Deferred

/** Hands everything on to [deferred]; await rethrows the request's own exception. */
class NetDeferred<M>(private val deferred: Deferred<M>) : Deferred<M> by deferred
