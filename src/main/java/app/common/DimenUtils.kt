package app.common

import android.content.res.Resources

/** dp to pixels with the screen's density (callers name the same conversion several ways). */
object DimenUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** [dp] in pixels, rounded to the nearest pixel. */
    @JvmStatic
    fun dp2px(dp: Number): Int = (dp.toFloat() * density + 0.5f).toInt()

    @JvmStatic
    fun dp2pxFloat(dp: Number): Float = dp.toFloat() * density

    @JvmStatic
    fun dp(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun dpToPx(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun toPx(dp: Number): Int = dp2px(dp)

    /** A design size (dp) in pixels. */
    @JvmStatic
    fun scaledSize(dp: Number): Int = dp2px(dp)

    @JvmStatic
    fun scaledSizeOf(dp: Number): Int = dp2px(dp)
}

val Int.dp: Int get() = DimenUtils.dp2px(this)

val Int.dpF: Float get() = DimenUtils.dp2pxFloat(this)

fun dp2px(dp: Number): Int = DimenUtils.dp2px(dp)

fun dp2pxFloat(dp: Number): Float = DimenUtils.dp2pxFloat(dp)

val Number.dpToPx: Int get() = DimenUtils.dp2px(this)
