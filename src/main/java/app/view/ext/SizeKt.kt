/*
 * Unit conversions on any Number. Byte sizes are binary and returned as Long, e.g. 2.mbToBytes =
 * 2097152. Dp and sp become pixels, truncated to Int, using the system display metrics.
 */
package app.view.ext

import android.content.res.Resources

internal val Number.gbToBytes
    get() = mbToBytes * 1024

internal val Number.mbToBytes
    get() = kbToBytes * 1024

internal val Number.kbToBytes
    get() = this.toLong() * 1024

internal val Number.dpToPx
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()

internal val Number.spToPx
    get() = (this.toFloat() * Resources.getSystem().displayMetrics.scaledDensity).toInt()
