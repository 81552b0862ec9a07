// Stand-in for drake Net's com.drake.net.component.Progress (not served by any registry): how far
// a download has got, handed to ProgressListener.onProgress.
package com.drake.net.component

class Progress(
    /** Bytes written so far. */
    var currentByteCount: Long = 0,
    /** Length of the whole body, -1 when the server does not say. */
    var totalByteCount: Long = -1,
    /** True once the whole body is written. */
    var finish: Boolean = false,
) {
    /** Percent done (0..100); 0 while the length is unknown, 100 when finished. */
    fun progress(): Int = when {
        finish -> 100
        totalByteCount <= 0 -> 0
        else -> (currentByteCount * 100 / totalByteCount).toInt()
    }
}
