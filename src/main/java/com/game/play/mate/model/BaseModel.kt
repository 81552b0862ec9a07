/*
 * Pairs code and msg with a nullable data payload of type T, and no field has a default.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
 data class BaseModel<T>(
    val code: Int,
    val msg: String,
    val data: T?
)
