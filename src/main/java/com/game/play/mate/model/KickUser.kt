/*
 * kotlinx.serialization model holding a user id and integer type, platform and exit codes.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing platform_type decodes as 1; the other missing ints decode as 0.
 */
@Serializable
data class KickUser(
    @SerialName("user_id")
    var userId: Int = 0,
    var type: Int = 0,
    @SerialName("platform_type")
    var platform_type: Int = 1,
    @SerialName("exit_type")
    var exitType: Int = 0
) {
    // Serialized, but not part of equals/hashCode/copy
    var groupFormatId: String = ""
}
