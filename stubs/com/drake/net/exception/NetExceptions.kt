// Stand-in for drake Net (com.drake.net.exception): the exceptions a request can end in.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response

/** Base of every request failure; carries the request it belongs to. */
open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : java.io.IOException(message, cause)

/** A failure that has a response (status, body). */
open class HttpResponseException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : NetException(response.request, message, cause)

/** The converter could not turn the response into the wanted type. */
class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** The server answered, but with a business error; [tag] holds the error code when given. */
class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** HTTP 4xx. */
class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** HTTP 5xx. */
class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    var tag: Any? = null
) : HttpResponseException(response, message, cause)

/** The connection failed (no answer at all). */
class NetConnectException(
    request: Request,
    message: String? = null,
    cause: Throwable? = null
) : NetException(request, message, cause)

/** The address could not be parsed. */
class URLParseException(
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause)
