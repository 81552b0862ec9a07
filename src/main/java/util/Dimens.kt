package util

import android.content.res.Resources

/** This many dp in pixels (rounded down), at the screen's density. */
val Number.dp: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()

/** This many dp in pixels, unrounded. */
val Number.dpF: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density
