package app

import android.app.Application
import com.drake.net.NetConfig
import com.drake.net.cookie.PersistentCookieJar
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setRequestInterceptor

/**
 * For tests that run without App: the HTTP client App.onCreate sets up (request signing, cookies,
 * the common headers and the app's response converter), pointed at app.baseUrl.
 */
fun initAppNet(app: Application) = NetConfig.initialize(ApiPaths.baseUrl, app) { builder ->
    builder.addInterceptor(EncryptInterceptor())
    builder.cookieJar(PersistentCookieJar(app))
    builder.setRequestInterceptor(HeaderInterceptor())
    builder.setConverter(ResponseConverter())
}
