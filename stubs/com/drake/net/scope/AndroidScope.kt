// Stand-in for drake Net (com.drake.net.scope.AndroidScope): a coroutine scope whose failures go
// to its catch block (or NetConfig.errorHandler), cancelled with its lifecycle or on demand.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch as launchCoroutine

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> catch(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchCoroutine { block() }.invokeOnCompletion { finally(it) }
        return this
    }

    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    /** Handles a failure of the scope (a cancellation is not one). */
    open fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        this.catch = block
        return this
    }

    /** Runs when the scope's work ends, with the failure if there was one. */
    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        this.finally = block
        return this
    }

    open fun handleError(e: Throwable) {
        NetConfig.errorHandler(e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() = cancel()
}
