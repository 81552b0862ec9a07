/*
 * A serializable pair of a vn string and an image URL read from the key vn_img.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateCommunityVn (
    var vn: String = "",
    @SerialName("vn_img") var vnImageUrl: String = ""
)
