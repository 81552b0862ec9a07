package app.common

import android.content.res.Resources
import com.blankj.utilcode.util.ActivityUtils
import kotlin.math.roundToInt

/**
 * Converts design sizes in dp to pixels of this screen (the density AutoSize sets for the
 * activity shown; the system's while none shows).
 */
object DimenUtils {
    @JvmStatic
    fun dpToPx(dp: Number): Int = (dp.toFloat() * (ActivityUtils.getTopActivity()?.resources ?: Resources.getSystem()).displayMetrics.density).roundToInt()

    /** The same conversion, called on the number: 12.dpToPx(). */
    @JvmName("toPxOf")
    fun Number.dpToPx(): Int = dpToPx(this)
}
