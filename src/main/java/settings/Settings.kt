package settings

import com.blankj.utilcode.util.SPUtils
import com.drake.channel.sendEvent

/**
 * Stores a voice setting in the default SPUtils file, where the voice screens read it back
 * (`getInt("VoiceType")`, `getBoolean("AINSMode")`), and sends it as the event of that name, which
 * the open voice room receives (`receiveEvent<Int>("VoiceType")`) to switch its talk mode at once.
 */
fun putSetting(value: Any, key: String) {
    when (value) {
        is Int -> SPUtils.getInstance().put(key, value)
        is Boolean -> SPUtils.getInstance().put(key, value)
    }
    sendEvent(value, key)
}
