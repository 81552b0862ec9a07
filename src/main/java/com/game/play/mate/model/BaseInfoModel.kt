/*
 * Wraps a nullable payload of type T under the serialized key info.
 */
package com.game.play.mate.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseInfoModel<T>(
    var info: T?
)
