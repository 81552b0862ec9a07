// Stand-in for drake Net (com.drake.net.interceptor.RequestInterceptor): runs on every request
// before it is built (global headers and parameters).
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
