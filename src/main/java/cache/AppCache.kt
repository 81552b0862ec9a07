package cache

import com.blankj.utilcode.util.SPUtils

/** Small app-wide flags kept across launches (e.g. "minVideo": a screen share was stopped here). */
object AppCache {
    fun putBoolean(key: String, value: Boolean = true) {
        SPUtils.getInstance().put(key, value)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean =
        SPUtils.getInstance().getBoolean(key, default)

    fun remove(key: String) {
        SPUtils.getInstance().remove(key)
    }
}
