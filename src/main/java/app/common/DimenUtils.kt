package app.common

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts design sizes in dp to pixels of this screen (the density AutoSize sets for the
 * activity shown).
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density).roundToInt()

    /** The same conversion, called on the number: 12.dpToPx(). */
    @JvmName("toPxOf")
    fun Number.dpToPx(): Int = dpToPx(this)
}
