// Stand-in for drake Net (com.drake.net.cookie.PersistentCookieJar): keeps cookies across
// launches in the app's SharedPreferences; expired cookies are dropped when read.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class PersistentCookieJar(context: Context) : CookieJar {

    private val prefs = context.getSharedPreferences("net_cookies", Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val kept = load(url).filterNot { old -> cookies.any { it.name == old.name && it.path == old.path } } + cookies
        prefs.edit().putStringSet(url.host, kept.map { it.toString() }.toSet()).apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        return load(url).filter { it.expiresAt > now && it.matches(url) }
    }

    /** Removes every stored cookie. */
    @Synchronized
    fun clear() {
        prefs.edit().clear().apply()
    }

    private fun load(url: HttpUrl): List<Cookie> =
        prefs.getStringSet(url.host, emptySet()).orEmpty().mapNotNull { Cookie.parse(url, it) }
}
