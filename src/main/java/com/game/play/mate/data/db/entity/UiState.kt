package com.game.play.mate.data.db.entity

/**
 * State of one request as the screens observe it: nothing asked yet, in flight, its result, or its
 * error with the server's code (0 when the error did not come from the server).
 */
sealed class UiState<out T> {
    object Idle : UiState<Nothing>()

    object Loading : UiState<Nothing>()

    data class Success<out T>(val data: T) : UiState<T>()

    data class Error(val message: String, val code: Int = 0) : UiState<Nothing>()
}
