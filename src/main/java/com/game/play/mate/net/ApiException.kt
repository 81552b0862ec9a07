package com.game.play.mate.net

/** A Retrofit call answered with a nonzero envelope [code]; [msg] is the server's message. */
class ApiException(val code: Int, val msg: String?) : RuntimeException(msg ?: "request failed ($code)")
