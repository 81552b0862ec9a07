// Stand-in for drake Net's com.drake.net.interfaces.ProgressListener (not served by any
// registry): called while a download is written, at most once per [interval] ms, and once at the
// end with Progress.finish set.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(open val interval: Long = 500) {
    internal var lastCall = 0L

    abstract fun onProgress(p: Progress)
}
