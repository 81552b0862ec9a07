package app.common
// LOCAL TEMP (not committed): main's DimenUtils commit lacks the file.
import android.content.res.Resources
object DimenUtils {
    @JvmStatic fun dpToPx(dp: Number): Int = (dp.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    val Number.dpToPx: Int get() = DimenUtils.dpToPx(this)
}
