/*
 * Holds the is_open_recp value read from serialized data as a string, which is empty by default.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityOpenRecpEntity(
         @SerialName("is_open_recp")
         var isOpenRecp: String = "",
)
