// Stand-in for drake Net (com.drake.net.request.Method): HTTP methods.
package com.drake.net.request

enum class Method { GET, POST, HEAD, OPTIONS, TRACE, DELETE, PUT, PATCH }
