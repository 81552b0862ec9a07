package app.api

import android.util.Log

/**
 * Where data-loading code reports a failure it has handled (paging mediators turn it into an
 * error result): written to the log with its stack trace, and the last one kept for inspection.
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @Volatile
    var lastError: Throwable? = null
        private set

    @JvmStatic
    fun log(error: Throwable) {
        lastError = error
        Log.e(TAG, error.message ?: error.javaClass.name, error)
    }
}
