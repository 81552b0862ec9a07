/*
 * Collects app-wide setting lookups and stateless string helpers in one singleton. Settings try a
 * system property, then an environment variable, then a built-in default. The helpers parse digits
 * out of group ids and topics, build topics, complete relative URLs, mask phone numbers and supply
 * a lenient JSON setup.
 */
package app.common

import com.game.play.mate.JNIHelper
import kotlinx.serialization.json.Json

object AppConfig {
    /** The IM SDK app id: setting app.im.sdkAppId (or APP_IM_SDK_APP_ID); the IM stand-in takes any positive number. */
    fun getVersionCode(): String {
        return System.getProperty("app.im.sdkAppId") ?: System.getenv("APP_IM_SDK_APP_ID") ?: "1400000001"
    }

    /** The same setting, for the callers that read it as a property. */
    @get:JvmName("versionCodeValue")
    val versionCode: String
        get() = getVersionCode()

    fun getJniKey(): String {
        return JNIHelper.INSTANCE.getIMPushKey()
    }

    const val STATIC_URL = "https://static.cdn-main.example/"
    const val ALT_STATIC_URL = "https://static.cdn-alt.example/"

    /**
     * room_12 gives 12, but room_12a gives null because the digits must end the string.
     */
    fun extractNumericSuffix(input: String): String? {
        val regex = "_([0-9]+)$".toRegex()
        return regex.find(input)?.groupValues?.get(1)
    }

    fun extractNumbers(groupId: String): List<String>? {
        val regex = "\\d+".toRegex()
        return regex.findAll(groupId).map { it.value }.toList()
    }

    fun findTgsTopic(topic: String): String? {
        val regex = "@TGS#_\\d+".toRegex()
        val matchResult = regex.find(topic)
        return matchResult?.value
    }

    /**
     * Null gives an empty string, and anything starting with http, including https, is kept as it
     * is. Other paths get the base prefixed with no slash added.
     */
    fun toAbsoluteUrl(it: String?): String {
        return if (it == null) "" else if (it.startsWith("http")) it else getStaticBaseUrl() + it
    }

    /** Where uploaded files are served: a setting (app.staticUrl / APP_STATIC_URL), else STATIC_URL. */
    fun getStaticBaseUrl() = System.getProperty("app.staticUrl") ?: System.getenv("APP_STATIC_URL") ?: STATIC_URL

    fun reverseIndex(i: Int): Int {
        return 1000 - i
    }

    /**
     * Throws NumberFormatException when the text after the last underscore is not an integer; an
     * id with no underscore is parsed whole.
     */
    fun parseGroupIndex(groupId: String): Int{
        return groupId.substringAfterLast("_").toInt()
    }

    fun buildTgsTopic(integer: Int?): String {
        return "@TGS#_${integer}"
    }

    /**
     * 12345678901 gives 123****8901; input of any length other than 11 comes back unchanged.
     */
    fun maskPhone(phone: String): String {
        return if (phone.length == 11) {
            phone.substring(0, 3) + "****" + phone.substring(7)
        } else {
            phone
        }
    }

    interface Codes {
        companion object {
            const val FIRST_INDEX = 0
            const val INVALID_INDEX = -1
        }
    }

    /**
     * Builds a new Json on every read. Unknown keys are ignored, and invalid input values fall
     * back to property defaults.
     */
    val json: Json
        get() = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
        }

    fun createJson(): Json = json

    const val IS_TEST_KEY = "is_test"
    const val INVITE_CODE_KEY = "invite_code"
}
