package util

import app.common.AppConfig

/**
 * Image addresses the server sends may be paths on the static host; the views need whole URLs.
 */
object UrlHelper {

    /**
     * A URL with a scheme (http:, https:, file:, content:, data:) is returned as it is; a path
     * is joined to AppConfig.STATIC_URL with exactly one slash between; null or blank gives null.
     */
    @JvmStatic
    fun applyAbsoluteUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(url)) return url
        return AppConfig.STATIC_URL.trimEnd('/') + "/" + url.trimStart('/')
    }
}
