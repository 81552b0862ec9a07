package settings

import com.blankj.utilcode.util.SPUtils

/**
 * Stores a voice setting in the default SPUtils file, where the voice screens read it back
 * (`getInt("VoiceType")`, `getBoolean("AINSMode")`).
 */
fun putSetting(value: Any, key: String) {
    when (value) {
        is Int -> SPUtils.getInstance().put(key, value)
        is Boolean -> SPUtils.getInstance().put(key, value)
    }
}
