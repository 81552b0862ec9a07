package app.util

import app.common.AppConfig

/**
 * Turns an image path from the server into a loadable address: a full address (with a scheme)
 * is kept; a relative path is joined to the app's static base, AppConfig.STATIC_URL.
 */
object UrlResolver {
    fun resolve(path: String?): String? {
        if (path.isNullOrBlank()) return null
        if (path.contains("://")) return path
        return AppConfig.STATIC_URL.trimEnd('/') + "/" + path.trimStart('/')
    }
}
