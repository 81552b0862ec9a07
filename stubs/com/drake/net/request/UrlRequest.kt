// Stand-in for drake Net (com.drake.net.request.UrlRequest): a request whose parameters go into
// the query string (GET and the like).
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    override fun param(name: String, value: String?) {
        setQuery(name, value)
    }

    fun param(name: String, value: String?, encoded: Boolean) {
        setQuery(name, value, encoded)
    }

    override fun param(name: String, value: Number?) {
        setQuery(name, value?.toString())
    }

    override fun param(name: String, value: Boolean?) {
        setQuery(name, value?.toString())
    }
}
