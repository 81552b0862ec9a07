/*
 * Serializable pair whose camel-case properties map to the wire keys permission_key and
 * perssmion_name, both defaulting to empty.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PerssmionKV(
    @SerialName("permission_key")
    var permissionKey: String = "",
    @SerialName("perssmion_name")
    var perssmionName: String = "",
)
