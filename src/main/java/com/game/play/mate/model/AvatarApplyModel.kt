/*
 * Serializable avatar review result; SerialName maps the snake_case JSON keys to camelCase
 * properties.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvatarApplyModel(
    var avatar: String = "",
    @SerialName("check_remark")
    var checkRemark: String = "",
    @SerialName("check_status")
    var checkStatus: Int = 0,
)
